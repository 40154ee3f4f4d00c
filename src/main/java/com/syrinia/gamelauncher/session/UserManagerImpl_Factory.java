/*
 * Builds UserManagerImpl for the Dagger graph from nine providers covering Firestore, Firebase
 * auth, coroutine dispatchers and scope, the user-me store, shared preferences, two login
 * delegates and the user session. get() resolves seven of the providers at once. The two login
 * delegate providers are wrapped in Lazy, so they are resolved only when UserManagerImpl first
 * reads them. create() builds the factory from providers, and newInstance() builds the object from
 * values that are already resolved.
 */
package com.syrinia.gamelauncher.session;

import android.content.SharedPreferences;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.forum.cache.UserMeStore;
import com.syrinia.gamelauncher.ui.login.LoginDelegate;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class UserManagerImpl_Factory implements Factory<UserManagerImpl> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> authProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<LoginDelegate> loginDelegateProvider;

  /**
   * This has the same LoginDelegate type as loginDelegateProvider. The two are told apart only by
   * their position in the constructor and newInstance argument lists, so that order must be kept.
   */
  private final Provider<LoginDelegate> secondLoginDelegateProvider;

  private final Provider<UserSession> userSessionProvider;

  public UserManagerImpl_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> authProvider, Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<UserMeStore> userMeStoreProvider, Provider<CoroutineScope> scopeProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginDelegate> loginDelegateProvider,
      Provider<LoginDelegate> secondLoginDelegateProvider, Provider<UserSession> userSessionProvider) {
    this.firestoreProvider = firestoreProvider;
    this.authProvider = authProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.scopeProvider = scopeProvider;
    this.preferencesProvider = preferencesProvider;
    this.loginDelegateProvider = loginDelegateProvider;
    this.secondLoginDelegateProvider = secondLoginDelegateProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public UserManagerImpl get() {
    // Each get() builds a new UserManagerImpl and calls get() on seven providers right away.
    // DoubleCheck.lazy wraps each login delegate provider so that it is resolved on the first
    // Lazy.get(), and that Lazy reuses the value afterwards.
    return newInstance(firestoreProvider.get(), authProvider.get(), dispatchersProvider.get(), userMeStoreProvider.get(), scopeProvider.get(), preferencesProvider.get(), DoubleCheck.lazy(loginDelegateProvider), DoubleCheck.lazy(secondLoginDelegateProvider), userSessionProvider.get());
  }

  public static UserManagerImpl_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> authProvider, Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<UserMeStore> userMeStoreProvider, Provider<CoroutineScope> scopeProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LoginDelegate> loginDelegateProvider,
      Provider<LoginDelegate> secondLoginDelegateProvider, Provider<UserSession> userSessionProvider) {
    return new UserManagerImpl_Factory(firestoreProvider, authProvider, dispatchersProvider, userMeStoreProvider, scopeProvider, preferencesProvider, loginDelegateProvider, secondLoginDelegateProvider, userSessionProvider);
  }

  /**
   * Argument order matches the UserManagerImpl constructor exactly. Swapping the two
   * Lazy<LoginDelegate> parameters would still compile, because their types are equal.
   */
  public static UserManagerImpl newInstance(FirebaseFirestore firestore, FirebaseAuth auth,
      AppCoroutineDispatchers dispatchers, UserMeStore userMeStore, CoroutineScope scope,
      SharedPreferences preferences, Lazy<LoginDelegate> loginDelegate,
      Lazy<LoginDelegate> secondLoginDelegate, UserSession userSession) {
    return new UserManagerImpl(firestore, auth, dispatchers, userMeStore, scope, preferences, loginDelegate, secondLoginDelegate, userSession);
  }
}
