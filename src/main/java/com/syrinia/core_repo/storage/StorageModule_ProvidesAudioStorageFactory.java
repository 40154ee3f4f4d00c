/*
 * Supplies the AudioStorage binding by passing a FirebaseAudioStorage, taken from its provider, to
 * StorageModule.providesAudioStorage. The class carries Singleton scope metadata, yet get() caches
 * nothing: each call asks the provider again and reruns the module method, so a single shared
 * instance must come from how the component wraps this factory.
 */
package com.syrinia.core_repo.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StorageModule_ProvidesAudioStorageFactory implements Factory<AudioStorage> {
  public final StorageModule module;

  public final Provider<FirebaseAudioStorage> firebaseAudioStorageProvider;

  public StorageModule_ProvidesAudioStorageFactory(StorageModule module,
      Provider<FirebaseAudioStorage> firebaseAudioStorageProvider) {
    this.module = module;
    this.firebaseAudioStorageProvider = firebaseAudioStorageProvider;
  }

  @Override
  public AudioStorage get() {
    return providesAudioStorage(module, firebaseAudioStorageProvider.get());
  }

  public static StorageModule_ProvidesAudioStorageFactory create(StorageModule module,
      Provider<FirebaseAudioStorage> firebaseAudioStorageProvider) {
    return new StorageModule_ProvidesAudioStorageFactory(module, firebaseAudioStorageProvider);
  }

  public static AudioStorage providesAudioStorage(StorageModule instance,
      FirebaseAudioStorage firebaseAudioStorage) {
    // A null returned by the module method is rejected here with an exception, so it never enters
    // the dependency graph as an AudioStorage.
    return Preconditions.checkNotNullFromProvides(instance.providesAudioStorage(firebaseAudioStorage));
  }
}
