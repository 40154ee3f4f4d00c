/*
 * Dagger factory that obtains FirebaseStorage by calling providesFirebaseStorage() on a held
 * StorageModule instance, with no other dependencies.
 */
package com.syrinia.gamelauncher.storage;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageModule_ProvidesFirebaseStorageFactory implements Factory<FirebaseStorage> {
  public final StorageModule module;

  public StorageModule_ProvidesFirebaseStorageFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    return providesFirebaseStorage(module);
  }

  public static StorageModule_ProvidesFirebaseStorageFactory create(StorageModule module) {
    return new StorageModule_ProvidesFirebaseStorageFactory(module);
  }

  public static FirebaseStorage providesFirebaseStorage(StorageModule instance) {
    // A null from the module method makes Dagger throw a NullPointerException here instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseStorage());
  }
}
