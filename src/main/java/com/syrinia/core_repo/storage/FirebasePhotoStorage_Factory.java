/*
 * Builds a FirebasePhotoStorage for Dagger from a FirebaseStorage, a FirebaseAuth and an
 * AppCoroutineDispatchers, each taken from its own Provider. Unlike the media and reel factories,
 * it also needs the auth object. The scope metadata is empty, so every get call builds a new
 * instance. create wraps the providers, and newInstance builds one directly from values already
 * resolved.
 */
package com.syrinia.core_repo.storage;

import com.syrinia.core.AppCoroutineDispatchers;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebasePhotoStorage_Factory implements Factory<FirebasePhotoStorage> {
  public final Provider<FirebaseStorage> storageProvider;

  public final Provider<FirebaseAuth> authProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public FirebasePhotoStorage_Factory(Provider<FirebaseStorage> storageProvider,
      Provider<FirebaseAuth> authProvider, Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.storageProvider = storageProvider;
    this.authProvider = authProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FirebasePhotoStorage get() {
    // Values are fetched in the order storage, auth, dispatchers, which is the constructor's
    // parameter order. A provider that throws stops the build before the constructor runs.
    return newInstance(storageProvider.get(), authProvider.get(), dispatchersProvider.get());
  }

  public static FirebasePhotoStorage_Factory create(Provider<FirebaseStorage> storageProvider,
      Provider<FirebaseAuth> authProvider, Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new FirebasePhotoStorage_Factory(storageProvider, authProvider, dispatchersProvider);
  }

  public static FirebasePhotoStorage newInstance(FirebaseStorage storage, FirebaseAuth auth,
      AppCoroutineDispatchers dispatchers) {
    return new FirebasePhotoStorage(storage, auth, dispatchers);
  }
}
