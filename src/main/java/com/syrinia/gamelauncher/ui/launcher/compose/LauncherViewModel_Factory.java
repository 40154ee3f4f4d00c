/*
 * Builds LauncherViewModel by taking one value from each of its providers and passing them, in a
 * fixed order, to the view model's constructor. The dependencies cover audio, config, app storage
 * and scanning, ads, play records, the user session, notifications, subscriptions, sorting, item
 * mapping and several game repos. Building the factory reads no provider, so no dependency is
 * created until get() runs. create is a static alias for the constructor. newInstance is the
 * single place that calls LauncherViewModel's constructor, whether the values come from providers
 * or are supplied directly.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.history.AppsHistoryDataManager;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.audio.AudioHelper;
import com.syrinia.gamelauncher.repository.app.AppScanner;
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper;
import com.syrinia.gamelauncher.ui.launcher.repo.CategoryGameRepo;
import com.syrinia.gamelauncher.ui.launcher.repo.HotGamesRepo;
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatusRepo;
import com.syrinia.gamelauncher.ui.notification.NotificationRepo;
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameRepo;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for LauncherViewModel with seventeen dependencies. Hilt reaches it through the view model
 * map entry that LauncherViewModel_HiltModules binds under the class name string.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  /**
   * Each field is kept for the factory's lifetime and read again on every get(), so the factory
   * holds providers, never the dependencies themselves.
   */
  public final Provider<AudioHelper> audioHelperProvider;

  /**
   * AppConfig, AppStore and GameRepo are also dependencies of AppSortingRepoImpl_Factory. Whether
   * both receive the same instances depends on the providers' scopes.
   */
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<AppScanner> appScannerProvider;

  public final Provider<AdHelper> adHelperProvider;

  public final Provider<PlayRecordDao> playRecordDaoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<NotificationRepo> notificationRepoProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Requested by the AppSortingRepo type, not AppSortingRepoImpl. Which class arrives depends on
   * the binding in the component, not on this factory.
   */
  public final Provider<AppSortingRepo> appSortingRepoProvider;

  public final Provider<AppToLauncherAppItemMapper> appToLauncherAppItemMapperProvider;

  public final Provider<OXOPlayGameRepo> oxoPlayGameRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<HotGamesRepo> hotGamesRepoProvider;

  public final Provider<CategoryGameRepo> categoryGameRepoProvider;

  public final Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider;

  /**
   * Last parameter everywhere. Adding a dependency means adding a field, a parameter to the
   * constructor and to create, a provider call in get(), and a parameter to newInstance, all in
   * the same position.
   */
  public final Provider<PlayStatusRepo> playStatusRepoProvider;

  /**
   * Stores the providers without calling them. A null provider only shows up later, when get()
   * dereferences it.
   */
  public LauncherViewModel_Factory(Provider<AudioHelper> audioHelperProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppStore> appStoreProvider,
      Provider<AppScanner> appScannerProvider, Provider<AdHelper> adHelperProvider,
      Provider<PlayRecordDao> playRecordDaoProvider, Provider<UserSession> userSessionProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AppSortingRepo> appSortingRepoProvider,
      Provider<AppToLauncherAppItemMapper> appToLauncherAppItemMapperProvider,
      Provider<OXOPlayGameRepo> oxoPlayGameRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<HotGamesRepo> hotGamesRepoProvider,
      Provider<CategoryGameRepo> categoryGameRepoProvider,
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider,
      Provider<PlayStatusRepo> playStatusRepoProvider) {
    this.audioHelperProvider = audioHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.appStoreProvider = appStoreProvider;
    this.appScannerProvider = appScannerProvider;
    this.adHelperProvider = adHelperProvider;
    this.playRecordDaoProvider = playRecordDaoProvider;
    this.userSessionProvider = userSessionProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.appSortingRepoProvider = appSortingRepoProvider;
    this.appToLauncherAppItemMapperProvider = appToLauncherAppItemMapperProvider;
    this.oxoPlayGameRepoProvider = oxoPlayGameRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.hotGamesRepoProvider = hotGamesRepoProvider;
    this.categoryGameRepoProvider = categoryGameRepoProvider;
    this.appsHistoryDataManagerProvider = appsHistoryDataManagerProvider;
    this.playStatusRepoProvider = playStatusRepoProvider;
  }

  /**
   * If any provider throws, the providers after it are not called and no view model is built. The
   * exception reaches whoever requested the view model.
   */
  @Override
  public LauncherViewModel get() {
    // All seventeen providers are called on every get(), in parameter order. Each provider's scope
    // decides whether its instance is shared beyond this view model.
    return newInstance(audioHelperProvider.get(), appConfigProvider.get(), appStoreProvider.get(), appScannerProvider.get(), adHelperProvider.get(), playRecordDaoProvider.get(), userSessionProvider.get(), notificationRepoProvider.get(), subscriptionManagerProvider.get(), appSortingRepoProvider.get(), appToLauncherAppItemMapperProvider.get(), oxoPlayGameRepoProvider.get(), gameRepoProvider.get(), hotGamesRepoProvider.get(), categoryGameRepoProvider.get(), appsHistoryDataManagerProvider.get(), playStatusRepoProvider.get());
  }

  /**
   * Static twin of the constructor with identical parameter order; the two give the same result.
   */
  public static LauncherViewModel_Factory create(Provider<AudioHelper> audioHelperProvider,
      Provider<AppConfig> appConfigProvider, Provider<AppStore> appStoreProvider,
      Provider<AppScanner> appScannerProvider, Provider<AdHelper> adHelperProvider,
      Provider<PlayRecordDao> playRecordDaoProvider, Provider<UserSession> userSessionProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AppSortingRepo> appSortingRepoProvider,
      Provider<AppToLauncherAppItemMapper> appToLauncherAppItemMapperProvider,
      Provider<OXOPlayGameRepo> oxoPlayGameRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<HotGamesRepo> hotGamesRepoProvider,
      Provider<CategoryGameRepo> categoryGameRepoProvider,
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider,
      Provider<PlayStatusRepo> playStatusRepoProvider) {
    return new LauncherViewModel_Factory(audioHelperProvider, appConfigProvider, appStoreProvider, appScannerProvider, adHelperProvider, playRecordDaoProvider, userSessionProvider, notificationRepoProvider, subscriptionManagerProvider, appSortingRepoProvider, appToLauncherAppItemMapperProvider, oxoPlayGameRepoProvider, gameRepoProvider, hotGamesRepoProvider, categoryGameRepoProvider, appsHistoryDataManagerProvider, playStatusRepoProvider);
  }

  /**
   * Arguments are positional. Because all seventeen types differ, an order mismatch with
   * LauncherViewModel's constructor fails to compile instead of silently swapping values.
   */
  public static LauncherViewModel newInstance(AudioHelper audioHelper, AppConfig appConfig,
      AppStore appStore, AppScanner appScanner, AdHelper adHelper, PlayRecordDao playRecordDao,
      UserSession userSession, NotificationRepo notificationRepo,
      SubscriptionManager subscriptionManager, AppSortingRepo appSortingRepo,
      AppToLauncherAppItemMapper appToLauncherAppItemMapper, OXOPlayGameRepo oxoPlayGameRepo,
      GameRepo gameRepo, HotGamesRepo hotGamesRepo, CategoryGameRepo categoryGameRepo,
      AppsHistoryDataManager appsHistoryDataManager, PlayStatusRepo playStatusRepo) {
    // Skips every provider, so callers such as tests can supply each of the seventeen instances
    // directly.
    return new LauncherViewModel(audioHelper, appConfig, appStore, appScanner, adHelper, playRecordDao, userSession, notificationRepo, subscriptionManager, appSortingRepo, appToLauncherAppItemMapper, oxoPlayGameRepo, gameRepo, hotGamesRepo, categoryGameRepo, appsHistoryDataManager, playStatusRepo);
  }
}
