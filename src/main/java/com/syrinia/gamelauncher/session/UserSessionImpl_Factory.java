/*
 * Builds UserSessionImpl instances for Dagger from eleven providers. The constructor or create()
 * stores the providers. Each get() takes a fresh value from nine of them, wraps the two
 * LoginDelegate providers in DoubleCheck.lazy, and hands everything to newInstance, which calls
 * the UserSessionImpl constructor in the same argument order. Nothing is cached here, so whether
 * callers share one session depends on how this factory is wrapped by the component that uses it.
 */
package com.syrinia.gamelauncher.session;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.api.UserApi;
import com.syrinia.core_repo.db.AppDatabase;
import com.syrinia.core_repo.user.UserMeStore;
import com.syrinia.core_repo.user.playing.UserPlayingApi;
import com.syrinia.gamelauncher.ui.login.LoginDelegate;
import com.google.firebase.auth.FirebaseAuth;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier names listed here are the ones the component matches when it wires the
 * constructor's providers. The two LoginDelegate providers share a type and are told apart only by
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.syrinia.core.di.UserPrefs",
    "com.syrinia.core.di.FacebookSignIn",
    "com.syrinia.core.di.GoogleSignIn"
})
@DaggerGenerated
public final class UserSessionImpl_Factory implements Factory<UserSessionImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<FirebaseAuth> firebaseAuthProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<UserMeStore> userMeStoreProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<LoginDelegate> loginDelegateProvider;

  // Same type as loginDelegateProvider, so the two are kept apart only by position. Swapping them
  // in create() or in the constructor would still compile but would inject the other delegate.
  public final Provider<LoginDelegate> fallbackLoginDelegateProvider;

  public final Provider<WorkManager> workManagerProvider;

  public final Provider<UserApi> userApiProvider;

  public final Provider<UserPlayingApi> userPlayingApiProvider;

  public final Provider<AppDatabase> appDatabaseProvider;

  public UserSessionImpl_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginDelegate> loginDelegateProvider,
      Provider<LoginDelegate> fallbackLoginDelegateProvider,
      Provider<WorkManager> workManagerProvider, Provider<UserApi> userApiProvider,
      Provider<UserPlayingApi> userPlayingApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.preferencesProvider = preferencesProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.fallbackLoginDelegateProvider = fallbackLoginDelegateProvider;
    this.workManagerProvider = workManagerProvider;
    this.userApiProvider = userApiProvider;
    this.userPlayingApiProvider = userPlayingApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserSessionImpl get() {
    // Every eager provider is asked for a value on each call, so an unscoped dependency is built
    // anew for each session. The delegates are wrapped with DoubleCheck.lazy, so each is created
    // on its first Lazy.get() and reused by that Lazy afterwards, and a delegate the session never
    // asks for is never built.
    return newInstance(contextProvider.get(), firebaseAuthProvider.get(), dispatchersProvider.get(), userMeStoreProvider.get(), preferencesProvider.get(), DoubleCheck.lazy(loginDelegateProvider), DoubleCheck.lazy(fallbackLoginDelegateProvider), workManagerProvider.get(), userApiProvider.get(), userPlayingApiProvider.get(), appDatabaseProvider.get());
  }

  public static UserSessionImpl_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginDelegate> loginDelegateProvider,
      Provider<LoginDelegate> fallbackLoginDelegateProvider,
      Provider<WorkManager> workManagerProvider, Provider<UserApi> userApiProvider,
      Provider<UserPlayingApi> userPlayingApiProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new UserSessionImpl_Factory(contextProvider, firebaseAuthProvider, dispatchersProvider, userMeStoreProvider, preferencesProvider, loginDelegateProvider, fallbackLoginDelegateProvider, workManagerProvider, userApiProvider, userPlayingApiProvider, appDatabaseProvider);
  }

  // Lets a caller that already holds the dependencies build a session without providers. Arguments
  // pass straight through in constructor order.
  public static UserSessionImpl newInstance(Context context, FirebaseAuth firebaseAuth,
      AppCoroutineDispatchers dispatchers, UserMeStore userMeStore,
      SharedPreferences preferences, Lazy<LoginDelegate> loginDelegate,
      Lazy<LoginDelegate> fallbackLoginDelegate, WorkManager workManager, UserApi userApi,
      UserPlayingApi userPlayingApi, AppDatabase appDatabase) {
    return new UserSessionImpl(context, firebaseAuth, dispatchers, userMeStore, preferences, loginDelegate, fallbackLoginDelegate, workManager, userApi, userPlayingApi, appDatabase);
  }
}
