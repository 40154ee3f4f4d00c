/*
 * Assembles a Store<Unit, UserProfile> by handing a Context, a lazily built JsonAdapter,
 * FirebaseAuth, FirebaseFirestore and coroutine dispatchers to UserModule.provideUserMeStoreImpl.
 * The result has the type that UserModule_ProvideUserMeStoreFactory consumes, and the adapter has
 * the type that UserModule_ProvideUserMeJsonAdapterFactory returns.
 */
package com.syrinia.gamelauncher.forum.cache;

import android.content.Context;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.gamelauncher.session.model.UserProfile;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.moshi.JsonAdapter;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;

@DaggerGenerated
public final class UserModule_ProvideUserMeStoreImplFactory implements Factory<Store<Unit, UserProfile>> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is kept as a Provider rather than resolved eagerly, because get() wraps it in a Lazy
   * before use.
   */
  private final Provider<JsonAdapter<UserProfile>> jsonAdapterProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public UserModule_ProvideUserMeStoreImplFactory(UserModule module,
      Provider<Context> contextProvider, Provider<JsonAdapter<UserProfile>> jsonAdapterProvider,
      Provider<FirebaseAuth> authProvider, Provider<FirebaseFirestore> firestoreProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.authProvider = authProvider;
    this.firestoreProvider = firestoreProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public Store<Unit, UserProfile> get() {
    // Four dependencies are resolved immediately, but DoubleCheck.lazy wraps the adapter, so it is
    // built only when the module first calls get() on the Lazy and the same adapter is returned on
    // later calls. A fresh Lazy is made on each factory get(), so this memoization covers one
    // module call, not later factory calls.
    return provideUserMeStoreImpl(module, contextProvider.get(), DoubleCheck.lazy(jsonAdapterProvider), authProvider.get(), firestoreProvider.get(), dispatchersProvider.get());
  }

  public static UserModule_ProvideUserMeStoreImplFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<JsonAdapter<UserProfile>> jsonAdapterProvider,
      Provider<FirebaseAuth> authProvider, Provider<FirebaseFirestore> firestoreProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new UserModule_ProvideUserMeStoreImplFactory(module, contextProvider, jsonAdapterProvider, authProvider, firestoreProvider, dispatchersProvider);
  }

  public static Store<Unit, UserProfile> provideUserMeStoreImpl(UserModule instance,
      Context context, Lazy<JsonAdapter<UserProfile>> jsonAdapter, FirebaseAuth auth,
      FirebaseFirestore firestore, AppCoroutineDispatchers dispatchers) {
    // A null Store returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserMeStoreImpl(context, jsonAdapter, auth, firestore, dispatchers));
  }
}
