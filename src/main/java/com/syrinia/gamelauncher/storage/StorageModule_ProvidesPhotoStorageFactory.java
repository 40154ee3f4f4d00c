/*
 * Dagger factory that turns a FirebasePhotoStorage, pulled from its provider, into the
 * PhotoStorage returned by StorageModule.providesPhotoStorage(). get() resolves the dependency and
 * hands it to the static method, which callers that already hold both arguments can also use
 * directly.
 */
package com.syrinia.gamelauncher.storage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata; this class keeps no instance, so each get()
 * runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class StorageModule_ProvidesPhotoStorageFactory implements Factory<PhotoStorage> {
  public final StorageModule module;

  public final Provider<FirebasePhotoStorage> firebasePhotoStorageProvider;

  public StorageModule_ProvidesPhotoStorageFactory(StorageModule module,
      Provider<FirebasePhotoStorage> firebasePhotoStorageProvider) {
    this.module = module;
    this.firebasePhotoStorageProvider = firebasePhotoStorageProvider;
  }

  @Override
  public PhotoStorage get() {
    return providesPhotoStorage(module, firebasePhotoStorageProvider.get());
  }

  public static StorageModule_ProvidesPhotoStorageFactory create(StorageModule module,
      Provider<FirebasePhotoStorage> firebasePhotoStorageProvider) {
    return new StorageModule_ProvidesPhotoStorageFactory(module, firebasePhotoStorageProvider);
  }

  public static PhotoStorage providesPhotoStorage(StorageModule instance,
      FirebasePhotoStorage firebasePhotoStorage) {
    // A null result throws NullPointerException rather than reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesPhotoStorage(firebasePhotoStorage));
  }
}
