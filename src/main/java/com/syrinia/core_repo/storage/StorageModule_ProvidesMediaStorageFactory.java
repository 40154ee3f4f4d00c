/*
 * Turns a FirebaseMediaStorage into the MediaStorage binding by passing it through the module's
 * providesMediaStorage. get first resolves the FirebaseMediaStorage from its provider and then
 * calls the module. The result is checked for null. The Singleton scope metadata lets the
 * component keep the first MediaStorage, so later lookups share it.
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
public final class StorageModule_ProvidesMediaStorageFactory implements Factory<MediaStorage> {
  public final StorageModule module;

  public final Provider<FirebaseMediaStorage> mediaStorageProvider;

  public StorageModule_ProvidesMediaStorageFactory(StorageModule module,
      Provider<FirebaseMediaStorage> mediaStorageProvider) {
    this.module = module;
    this.mediaStorageProvider = mediaStorageProvider;
  }

  @Override
  public MediaStorage get() {
    // The provider is resolved before the module method runs, because the module needs the
    // concrete storage as its argument.
    return providesMediaStorage(module, mediaStorageProvider.get());
  }

  public static StorageModule_ProvidesMediaStorageFactory create(StorageModule module,
      Provider<FirebaseMediaStorage> mediaStorageProvider) {
    return new StorageModule_ProvidesMediaStorageFactory(module, mediaStorageProvider);
  }

  public static MediaStorage providesMediaStorage(StorageModule instance,
      FirebaseMediaStorage mediaStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesMediaStorage(mediaStorage));
  }
}
