/*
 * Supplies LoginViewModel instances by reading coroutine dispatchers, the user session, the game
 * repo, a mapper and the app store from five providers and passing them to the constructor in that
 * order. create only stores the providers, and get resolves all five on every call, so each
 * ViewModel receives whatever each binding's scope yields. newInstance builds one directly from
 * values already in hand.
 */
package com.syrinia.gamelauncher.ui.login;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<UserSession> sessionProvider;

  public final Provider<GameRepo> repoProvider;

  public final Provider<GameInfoToAppMapper> mapperProvider;

  public final Provider<AppStore> storeProvider;

  /**
   * Providers are kept unresolved so that no dependency is created until a LoginViewModel is
   * actually requested.
   */
  public LoginViewModel_Factory(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<UserSession> sessionProvider, Provider<GameRepo> repoProvider,
      Provider<GameInfoToAppMapper> mapperProvider, Provider<AppStore> storeProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.sessionProvider = sessionProvider;
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LoginViewModel get() {
    // The providers are read left to right, so any side effects of first use happen in the order
    // dispatchers, session, repo, mapper, store. A failure in one stops the later ones from being
    // resolved.
    return newInstance(dispatchersProvider.get(), sessionProvider.get(), repoProvider.get(), mapperProvider.get(), storeProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<UserSession> sessionProvider, Provider<GameRepo> repoProvider,
      Provider<GameInfoToAppMapper> mapperProvider, Provider<AppStore> storeProvider) {
    return new LoginViewModel_Factory(dispatchersProvider, sessionProvider, repoProvider, mapperProvider, storeProvider);
  }

  public static LoginViewModel newInstance(AppCoroutineDispatchers dispatchers, UserSession session,
      GameRepo repo, GameInfoToAppMapper mapper, AppStore store) {
    // Argument order must follow LoginViewModel's constructor. Here each parameter has a distinct
    // type, so a mismatch fails to compile rather than miswiring.
    return new LoginViewModel(dispatchers, session, repo, mapper, store);
  }
}
