/*
 * Builds a FirebaseZipStorage for Dagger from a FirebaseStorage and an AppCoroutineDispatchers
 * taken from providers. get resolves both on each call and passes them to newInstance, which runs
 * the constructor. The scope metadata is empty, so every request gets a new FirebaseZipStorage.
 * create only wraps the providers.
 */
package com.syrinia.core_repo.storage;

import com.syrinia.core.AppCoroutineDispatchers;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseZipStorage_Factory implements Factory<FirebaseZipStorage> {
  public final Provider<FirebaseStorage> storageProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public FirebaseZipStorage_Factory(Provider<FirebaseStorage> storageProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.storageProvider = storageProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FirebaseZipStorage get() {
    // Each call fetches fresh values from both providers. Which object comes back depends on how
    // each of those bindings is scoped.
    return newInstance(storageProvider.get(), dispatchersProvider.get());
  }

  public static FirebaseZipStorage_Factory create(Provider<FirebaseStorage> storageProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new FirebaseZipStorage_Factory(storageProvider, dispatchersProvider);
  }

  public static FirebaseZipStorage newInstance(FirebaseStorage storage,
      AppCoroutineDispatchers dispatchers) {
    return new FirebaseZipStorage(storage, dispatchers);
  }
}
