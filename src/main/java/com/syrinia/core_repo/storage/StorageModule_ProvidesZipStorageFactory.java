/*
 * Produces the ZipStorage binding from a FirebaseZipStorage supplied by a provider. get resolves
 * that storage, hands it to the module's providesZipStorage, and throws if the module returns
 * null. The Singleton scope metadata lets the component hold on to the first ZipStorage it gets.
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
public final class StorageModule_ProvidesZipStorageFactory implements Factory<ZipStorage> {
  public final StorageModule module;

  public final Provider<FirebaseZipStorage> zipStorageProvider;

  public StorageModule_ProvidesZipStorageFactory(StorageModule module,
      Provider<FirebaseZipStorage> zipStorageProvider) {
    this.module = module;
    this.zipStorageProvider = zipStorageProvider;
  }

  @Override
  public ZipStorage get() {
    // The provider runs first so that the module receives a built FirebaseZipStorage.
    return providesZipStorage(module, zipStorageProvider.get());
  }

  public static StorageModule_ProvidesZipStorageFactory create(StorageModule module,
      Provider<FirebaseZipStorage> zipStorageProvider) {
    return new StorageModule_ProvidesZipStorageFactory(module, zipStorageProvider);
  }

  public static ZipStorage providesZipStorage(StorageModule instance,
      FirebaseZipStorage zipStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesZipStorage(zipStorage));
  }
}
