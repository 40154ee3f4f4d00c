/*
 * Builds a FirebaseReelStorage for Dagger from a FirebaseStorage and an AppCoroutineDispatchers
 * supplied by providers. Each get asks both providers again and passes the results to newInstance,
 * which calls the constructor. The scope metadata is empty, so a new FirebaseReelStorage is built
 * on every request. create only wraps the two providers.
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
public final class FirebaseReelStorage_Factory implements Factory<FirebaseReelStorage> {
  public final Provider<FirebaseStorage> storageProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public FirebaseReelStorage_Factory(Provider<FirebaseStorage> storageProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.storageProvider = storageProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FirebaseReelStorage get() {
    // Storage is passed first and dispatchers second, in the same order as the FirebaseReelStorage
    // constructor.
    return newInstance(storageProvider.get(), dispatchersProvider.get());
  }

  public static FirebaseReelStorage_Factory create(Provider<FirebaseStorage> storageProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new FirebaseReelStorage_Factory(storageProvider, dispatchersProvider);
  }

  public static FirebaseReelStorage newInstance(FirebaseStorage storage,
      AppCoroutineDispatchers dispatchers) {
    return new FirebaseReelStorage(storage, dispatchers);
  }
}
