/*
 * Builds OXOPlayViewModel from six dependencies: the OXO Play repo, the paginator, the user
 * session, the game-info-to-app mapper, the game repo and the app store. The constructor and
 * create() store one provider per dependency; get() resolves all six in that order and passes them
 * to newInstance(), which calls the ViewModel constructor. Each get() returns a new ViewModel,
 * while how long each dependency lives is up to its provider. The ViewModel is bound into Hilt's
 * map by the modules class in this package, and Hilt's ViewModel factory asks for it when a screen
 * requests one.
 */
package com.syrinia.gamelauncher.ui.oxo_play;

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
public final class OXOPlayViewModel_Factory implements Factory<OXOPlayViewModel> {
  /**
   * Fields hold providers rather than objects, so nothing is created until get() runs.
   */
  public final Provider<OXOPlayGameRepo> oxoPlayGameRepoProvider;

  public final Provider<OXOPlayGamePaginator> paginatorProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<GameInfoToAppMapper> gameInfoToAppMapperProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<AppStore> appStoreProvider;

  public OXOPlayViewModel_Factory(Provider<OXOPlayGameRepo> oxoPlayGameRepoProvider,
      Provider<OXOPlayGamePaginator> paginatorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<GameInfoToAppMapper> gameInfoToAppMapperProvider,
      Provider<GameRepo> gameRepoProvider, Provider<AppStore> appStoreProvider) {
    this.oxoPlayGameRepoProvider = oxoPlayGameRepoProvider;
    this.paginatorProvider = paginatorProvider;
    this.userSessionProvider = userSessionProvider;
    this.gameInfoToAppMapperProvider = gameInfoToAppMapperProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public OXOPlayViewModel get() {
    // Argument order mirrors the constructor, repo through appStore; swapping two providers of the
    // same type here would compile and pass the wrong object.
    return newInstance(oxoPlayGameRepoProvider.get(), paginatorProvider.get(), userSessionProvider.get(), gameInfoToAppMapperProvider.get(), gameRepoProvider.get(), appStoreProvider.get());
  }

  public static OXOPlayViewModel_Factory create(Provider<OXOPlayGameRepo> oxoPlayGameRepoProvider,
      Provider<OXOPlayGamePaginator> paginatorProvider,
      Provider<UserSession> userSessionProvider,
      Provider<GameInfoToAppMapper> gameInfoToAppMapperProvider,
      Provider<GameRepo> gameRepoProvider, Provider<AppStore> appStoreProvider) {
    return new OXOPlayViewModel_Factory(oxoPlayGameRepoProvider, paginatorProvider, userSessionProvider, gameInfoToAppMapperProvider, gameRepoProvider, appStoreProvider);
  }

  public static OXOPlayViewModel newInstance(OXOPlayGameRepo oxoPlayGameRepo,
      OXOPlayGamePaginator paginator, UserSession userSession,
      GameInfoToAppMapper gameInfoToAppMapper, GameRepo gameRepo, AppStore appStore) {
    // Lets callers build the ViewModel directly when they already hold all six dependencies.
    return new OXOPlayViewModel(oxoPlayGameRepo, paginator, userSession, gameInfoToAppMapper, gameRepo, appStore);
  }
}
