/*
 * Dagger factory that builds a LeaderboardViewModel from eight providers. The static create stores
 * the providers, and each get call reads them all in constructor order and passes the values to
 * newInstance, which calls the constructor. LeaderboardViewModel_HiltModules binds the resulting
 * view model into Hilt's view model map. Whether dependencies are shared between view models
 * depends on how each provider is scoped.
 */
package com.syrinia.gamelauncher.ui.leaderboard;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.core_repo.SyncHelper;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.history.AppsHistoryDataManager;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.leaderboard.repo.LeaderboardRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.threeten.bp.format.DateTimeFormatter;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.DateTime")
@DaggerGenerated
public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  /**
   * The saved state handle is supplied per view model by the view model component, not shared
   * app-wide.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * A paginator factory is injected, not a paginator, so the view model can create paginators for
   * package names it picks at runtime.
   */
  public final Provider<LauncherGamePaginator.Factory> paginatorFactoryProvider;

  public final Provider<UserSession> userSessionProvider;

  /**
   * The formatter bound under the DateTime qualifier recorded in the class metadata; an
   * unqualified formatter binding would not satisfy it.
   */
  public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider;

  public final Provider<SyncHelper> syncHelperProvider;

  public final Provider<LeaderboardRepo> leaderboardRepoProvider;

  public LeaderboardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LauncherGamePaginator.Factory> paginatorFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider,
      Provider<SyncHelper> syncHelperProvider, Provider<LeaderboardRepo> leaderboardRepoProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paginatorFactoryProvider = paginatorFactoryProvider;
    this.userSessionProvider = userSessionProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.appConfigProvider = appConfigProvider;
    this.appsHistoryDataManagerProvider = appsHistoryDataManagerProvider;
    this.syncHelperProvider = syncHelperProvider;
    this.leaderboardRepoProvider = leaderboardRepoProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    // All eight providers are read on each call, from savedStateHandle through leaderboardRepo; if
    // one throws, the later providers are not read.
    return newInstance(savedStateHandleProvider.get(), paginatorFactoryProvider.get(), userSessionProvider.get(), dateTimeFormatterProvider.get(), appConfigProvider.get(), appsHistoryDataManagerProvider.get(), syncHelperProvider.get(), leaderboardRepoProvider.get());
  }

  public static LeaderboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LauncherGamePaginator.Factory> paginatorFactoryProvider,
      Provider<UserSession> userSessionProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider,
      Provider<SyncHelper> syncHelperProvider, Provider<LeaderboardRepo> leaderboardRepoProvider) {
    return new LeaderboardViewModel_Factory(savedStateHandleProvider, paginatorFactoryProvider, userSessionProvider, dateTimeFormatterProvider, appConfigProvider, appsHistoryDataManagerProvider, syncHelperProvider, leaderboardRepoProvider);
  }

  /**
   * Direct construction with explicit arguments; the parameter order must stay in step with the
   * constructor and with get.
   */
  public static LeaderboardViewModel newInstance(SavedStateHandle savedStateHandle,
      LauncherGamePaginator.Factory paginatorFactory, UserSession userSession,
      DateTimeFormatter dateTimeFormatter, AppConfig appConfig,
      AppsHistoryDataManager appsHistoryDataManager, SyncHelper syncHelper,
      LeaderboardRepo leaderboardRepo) {
    return new LeaderboardViewModel(savedStateHandle, paginatorFactory, userSession, dateTimeFormatter, appConfig, appsHistoryDataManager, syncHelper, leaderboardRepo);
  }
}
