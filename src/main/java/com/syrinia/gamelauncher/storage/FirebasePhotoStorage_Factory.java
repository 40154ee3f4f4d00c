/*
 * Dagger factory that builds FirebasePhotoStorage from three providers, for FirebaseStorage,
 * FirebaseAuth and AppCoroutineDispatchers. Graph code either keeps an instance made by create()
 * and calls get(), or calls newInstance() directly with values it already holds; both paths end in
 * the same constructor.
 */
package com.syrinia.gamelauncher.storage;

import com.syrinia.core.AppCoroutineDispatchers;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata marks the binding unscoped, so nothing here caches and each get() yields a
 * new FirebasePhotoStorage.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebasePhotoStorage_Factory implements Factory<FirebasePhotoStorage> {
  public final Provider<FirebaseStorage> firebaseStorageProvider;

  public final Provider<FirebaseAuth> firebaseAuthProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public FirebasePhotoStorage_Factory(Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.firebaseStorageProvider = firebaseStorageProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FirebasePhotoStorage get() {
    // Resolves the providers in argument order (storage, then auth, then dispatchers) on every
    // call; a provider that throws stops construction before it starts.
    return newInstance(firebaseStorageProvider.get(), firebaseAuthProvider.get(), dispatchersProvider.get());
  }

  public static FirebasePhotoStorage_Factory create(
      Provider<FirebaseStorage> firebaseStorageProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new FirebasePhotoStorage_Factory(firebaseStorageProvider, firebaseAuthProvider, dispatchersProvider);
  }

  /**
   * Arguments pass straight to the constructor without any null checks.
   */
  public static FirebasePhotoStorage newInstance(FirebaseStorage firebaseStorage,
      FirebaseAuth auth, AppCoroutineDispatchers dispatchers) {
    return new FirebasePhotoStorage(firebaseStorage, auth, dispatchers);
  }
}
