/*
 * Builds a FirebaseMediaStorage for Dagger from a FirebaseStorage and an AppCoroutineDispatchers,
 * each taken from its own Provider. The scope metadata is empty, so the binding is unscoped and
 * every get call builds a new FirebaseMediaStorage. create wraps the two providers into a factory,
 * and newInstance lets a caller that already holds both values build one directly.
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
public final class FirebaseMediaStorage_Factory implements Factory<FirebaseMediaStorage> {
  public final Provider<FirebaseStorage> storageProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public FirebaseMediaStorage_Factory(Provider<FirebaseStorage> storageProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.storageProvider = storageProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FirebaseMediaStorage get() {
    // Both providers are asked again on each call, storage first and then dispatchers, in the
    // constructor's parameter order.
    return newInstance(storageProvider.get(), dispatchersProvider.get());
  }

  public static FirebaseMediaStorage_Factory create(Provider<FirebaseStorage> storageProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new FirebaseMediaStorage_Factory(storageProvider, dispatchersProvider);
  }

  public static FirebaseMediaStorage newInstance(FirebaseStorage storage,
      AppCoroutineDispatchers dispatchers) {
    return new FirebaseMediaStorage(storage, dispatchers);
  }
}
