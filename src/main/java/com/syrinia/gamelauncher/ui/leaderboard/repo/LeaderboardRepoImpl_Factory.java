/*
 * Dagger factory for LeaderboardRepoImpl. Its dependencies are the game API, a Store of user
 * profiles keyed by String, the user session, the app config, a sync helper, a DateTime-qualified
 * formatter and the level-cleared users mapper. The component calls create once with seven
 * providers. get() resolves them in declaration order and passes the values to newInstance, which
 * calls the constructor.
 */
package com.syrinia.gamelauncher.ui.leaderboard.repo;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.SyncHelper;
import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserProfile;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.DateTime")
@DaggerGenerated
public final class LeaderboardRepoImpl_Factory implements Factory<LeaderboardRepoImpl> {
  public final Provider<GameApi> gameApiProvider;

  /**
   * LevelClearedUsersToLevelBoardUsersMapper_Factory takes the same Store type; whether both
   * receive one store depends on that binding's scope.
   */
  public final Provider<Store<String, UserProfile>> storeProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<SyncHelper> syncHelperProvider;

  /**
   * This is the only provider tied to a qualifier, the DateTime one listed above, which keeps it
   * apart from other formatter bindings.
   */
  public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * Resolved through its own factory, so each repository built here may get a new mapper unless
   * that binding is scoped.
   */
  public final Provider<LevelClearedUsersToLevelBoardUsersMapper> levelClearedMapperProvider;

  public LeaderboardRepoImpl_Factory(Provider<GameApi> gameApiProvider,
      Provider<Store<String, UserProfile>> storeProvider,
      Provider<UserSession> userSessionProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncHelper> syncHelperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LevelClearedUsersToLevelBoardUsersMapper> levelClearedMapperProvider) {
    this.gameApiProvider = gameApiProvider;
    this.storeProvider = storeProvider;
    this.userSessionProvider = userSessionProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncHelperProvider = syncHelperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.levelClearedMapperProvider = levelClearedMapperProvider;
  }

  @Override
  public LeaderboardRepoImpl get() {
    // All seven providers are resolved before the constructor runs, so a failure in any binding
    // stops construction and no partly built repository is returned.
    return newInstance(gameApiProvider.get(), storeProvider.get(), userSessionProvider.get(), appConfigProvider.get(), syncHelperProvider.get(), dateTimeFormatterProvider.get(), levelClearedMapperProvider.get());
  }

  public static LeaderboardRepoImpl_Factory create(Provider<GameApi> gameApiProvider,
      Provider<Store<String, UserProfile>> storeProvider,
      Provider<UserSession> userSessionProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncHelper> syncHelperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LevelClearedUsersToLevelBoardUsersMapper> levelClearedMapperProvider) {
    return new LeaderboardRepoImpl_Factory(gameApiProvider, storeProvider, userSessionProvider, appConfigProvider, syncHelperProvider, dateTimeFormatterProvider, levelClearedMapperProvider);
  }

  public static LeaderboardRepoImpl newInstance(GameApi gameApi,
      Store<String, UserProfile> store, UserSession userSession, AppConfig appConfig,
      SyncHelper syncHelper, DateTimeFormatter dateTimeFormatter,
      LevelClearedUsersToLevelBoardUsersMapper levelClearedMapper) {
    // Arguments are passed by position and must match the constructor's parameter order.
    return new LeaderboardRepoImpl(gameApi, store, userSession, appConfig, syncHelper, dateTimeFormatter, levelClearedMapper);
  }
}
