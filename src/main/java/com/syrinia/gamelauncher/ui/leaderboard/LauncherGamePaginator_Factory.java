/*
 * Assisted-injection factory for LauncherGamePaginator. The package name comes from the caller at
 * runtime, and the other six dependencies come from providers. It does not implement Dagger's
 * Factory interface, because get needs that extra argument. LauncherGamePaginator_Factory_Impl
 * wraps it to expose the Factory interface that callers use.
 */
package com.syrinia.gamelauncher.ui.leaderboard;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.game.GameTotalPlayerRepo;
import com.syrinia.gamelauncher.ui.leaderboard.repo.AppToGameCardMapper;
import com.syrinia.gamelauncher.ui.leaderboard.repo.GameCardToGameInfoMapper;
import com.syrinia.gamelauncher.ui.leaderboard.repo.GameInfoToGameCardMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LauncherGamePaginator_Factory {
  public final Provider<AppStore> appStoreProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<GameTotalPlayerRepo> gameTotalPlayerRepoProvider;

  public final Provider<GameInfoToGameCardMapper> gameInfoToGameCardMapperProvider;

  public final Provider<GameCardToGameInfoMapper> gameCardToGameInfoMapperProvider;

  public final Provider<AppToGameCardMapper> appToGameCardMapperProvider;

  public LauncherGamePaginator_Factory(Provider<AppStore> appStoreProvider,
      Provider<GameRepo> gameRepoProvider,
      Provider<GameTotalPlayerRepo> gameTotalPlayerRepoProvider,
      Provider<GameInfoToGameCardMapper> gameInfoToGameCardMapperProvider,
      Provider<GameCardToGameInfoMapper> gameCardToGameInfoMapperProvider,
      Provider<AppToGameCardMapper> appToGameCardMapperProvider) {
    this.appStoreProvider = appStoreProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.gameTotalPlayerRepoProvider = gameTotalPlayerRepoProvider;
    this.gameInfoToGameCardMapperProvider = gameInfoToGameCardMapperProvider;
    this.gameCardToGameInfoMapperProvider = gameCardToGameInfoMapperProvider;
    this.appToGameCardMapperProvider = appToGameCardMapperProvider;
  }

  /**
   * The package name is passed through unchanged, while the six providers are read anew on each
   * call, so every call returns a new paginator even for the same package.
   */
  public LauncherGamePaginator get(String packageName) {
    return newInstance(packageName, appStoreProvider.get(), gameRepoProvider.get(), gameTotalPlayerRepoProvider.get(), gameInfoToGameCardMapperProvider.get(), gameCardToGameInfoMapperProvider.get(), appToGameCardMapperProvider.get());
  }

  /**
   * Stores the providers only; nothing is read until get is called with a package name.
   */
  public static LauncherGamePaginator_Factory create(Provider<AppStore> appStoreProvider,
      Provider<GameRepo> gameRepoProvider,
      Provider<GameTotalPlayerRepo> gameTotalPlayerRepoProvider,
      Provider<GameInfoToGameCardMapper> gameInfoToGameCardMapperProvider,
      Provider<GameCardToGameInfoMapper> gameCardToGameInfoMapperProvider,
      Provider<AppToGameCardMapper> appToGameCardMapperProvider) {
    return new LauncherGamePaginator_Factory(appStoreProvider, gameRepoProvider, gameTotalPlayerRepoProvider, gameInfoToGameCardMapperProvider, gameCardToGameInfoMapperProvider, appToGameCardMapperProvider);
  }

  /**
   * Argument order matches the constructor: the package name first, then the store, repos and the
   * three mappers.
   */
  public static LauncherGamePaginator newInstance(String packageName, AppStore appStore,
      GameRepo gameRepo, GameTotalPlayerRepo gameTotalPlayerRepo,
      GameInfoToGameCardMapper gameInfoToGameCardMapper,
      GameCardToGameInfoMapper gameCardToGameInfoMapper,
      AppToGameCardMapper appToGameCardMapper) {
    return new LauncherGamePaginator(packageName, appStore, gameRepo, gameTotalPlayerRepo, gameInfoToGameCardMapper, gameCardToGameInfoMapper, appToGameCardMapper);
  }
}
