/*
 * Builds FirebaseAudioStorage objects for Dagger from two providers, one for FirebaseStorage and
 * one for AppCoroutineDispatchers. get() pulls a value from each provider on every call and hands
 * both to newInstance, so whether instances are shared is decided by the providers, not here. The
 * static create and newInstance let a component build the factory, or build the storage directly
 * from instances it already holds.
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
public final class FirebaseAudioStorage_Factory implements Factory<FirebaseAudioStorage> {
  public final Provider<FirebaseStorage> storageProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public FirebaseAudioStorage_Factory(Provider<FirebaseStorage> storageProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.storageProvider = storageProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public FirebaseAudioStorage get() {
    // Dependencies are resolved in constructor-parameter order, storage first and then
    // dispatchers, on every call.
    return newInstance(storageProvider.get(), dispatchersProvider.get());
  }

  public static FirebaseAudioStorage_Factory create(Provider<FirebaseStorage> storageProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new FirebaseAudioStorage_Factory(storageProvider, dispatchersProvider);
  }

  public static FirebaseAudioStorage newInstance(FirebaseStorage storage,
      AppCoroutineDispatchers dispatchers) {
    return new FirebaseAudioStorage(storage, dispatchers);
  }
}
