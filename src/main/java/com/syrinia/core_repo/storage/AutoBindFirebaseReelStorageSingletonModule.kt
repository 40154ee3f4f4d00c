/*
 * Hilt module that binds FirebaseReelStorage to ReelStorage, so any ReelStorage injected in the
 * singleton component is a FirebaseReelStorage.
 */
package com.syrinia.core_repo.storage

@dagger.Module
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FirebaseReelStorage::class,
)
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
abstract class AutoBindFirebaseReelStorageSingletonModule {
  @dagger.Binds
  abstract fun bindFirebaseReelStorageAsReelStorage(firebaseReelStorage: FirebaseReelStorage):
      ReelStorage
}
