/*
 * Builds OXOPlayGameRepoImpl from five collaborators: the game and user APIs, the game repository,
 * the app store and the web-game cache. The constructor and create() only store providers; no
 * dependency is fetched until get(), which pulls one value from each provider and passes them to
 * newInstance(). Each get() makes a new repo object, and newInstance() lets callers build one
 * directly from values already at hand.
 */
package com.syrinia.gamelauncher.ui.oxo_play;

import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.api.UserApi;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.webgame.WebGameCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OXOPlayGameRepoImpl_Factory implements Factory<OXOPlayGameRepoImpl> {
  /**
   * Providers are kept rather than instances, so each dependency is fetched lazily and as often as
   * get() is called.
   */
  public final Provider<GameApi> gameApiProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<UserApi> userApiProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<WebGameCache> webGameCacheProvider;

  public OXOPlayGameRepoImpl_Factory(Provider<GameApi> gameApiProvider,
      Provider<GameRepo> gameRepoProvider, Provider<UserApi> userApiProvider,
      Provider<AppStore> appStoreProvider, Provider<WebGameCache> webGameCacheProvider) {
    this.gameApiProvider = gameApiProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.userApiProvider = userApiProvider;
    this.appStoreProvider = appStoreProvider;
    this.webGameCacheProvider = webGameCacheProvider;
  }

  @Override
  public OXOPlayGameRepoImpl get() {
    // Argument order must match OXOPlayGameRepoImpl's constructor: gameApi, gameRepo, userApi,
    // appStore, webGameCache.
    return newInstance(gameApiProvider.get(), gameRepoProvider.get(), userApiProvider.get(), appStoreProvider.get(), webGameCacheProvider.get());
  }

  public static OXOPlayGameRepoImpl_Factory create(Provider<GameApi> gameApiProvider,
      Provider<GameRepo> gameRepoProvider, Provider<UserApi> userApiProvider,
      Provider<AppStore> appStoreProvider, Provider<WebGameCache> webGameCacheProvider) {
    return new OXOPlayGameRepoImpl_Factory(gameApiProvider, gameRepoProvider, userApiProvider, appStoreProvider, webGameCacheProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all five dependencies.
   */
  public static OXOPlayGameRepoImpl newInstance(GameApi gameApi, GameRepo gameRepo,
      UserApi userApi, AppStore appStore, WebGameCache webGameCache) {
    return new OXOPlayGameRepoImpl(gameApi, gameRepo, userApi, appStore, webGameCache);
  }
}
