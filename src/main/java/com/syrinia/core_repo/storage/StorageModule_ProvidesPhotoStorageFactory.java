/*
 * Produces the PhotoStorage binding by passing a FirebasePhotoStorage from its provider to the
 * module's providesPhotoStorage. get resolves the concrete storage, calls the module, and rejects
 * a null return through checkNotNullFromProvides. With Singleton scope metadata, the component can
 * reuse the first result for every later request.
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
public final class StorageModule_ProvidesPhotoStorageFactory implements Factory<PhotoStorage> {
  public final StorageModule module;

  public final Provider<FirebasePhotoStorage> photoStorageProvider;

  public StorageModule_ProvidesPhotoStorageFactory(StorageModule module,
      Provider<FirebasePhotoStorage> photoStorageProvider) {
    this.module = module;
    this.photoStorageProvider = photoStorageProvider;
  }

  @Override
  public PhotoStorage get() {
    // The concrete storage has to exist before the module method is called, since it is the
    // method's only argument.
    return providesPhotoStorage(module, photoStorageProvider.get());
  }

  public static StorageModule_ProvidesPhotoStorageFactory create(StorageModule module,
      Provider<FirebasePhotoStorage> photoStorageProvider) {
    return new StorageModule_ProvidesPhotoStorageFactory(module, photoStorageProvider);
  }

  public static PhotoStorage providesPhotoStorage(StorageModule instance,
      FirebasePhotoStorage photoStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesPhotoStorage(photoStorage));
  }
}
