/*
 * Builds MainViewModel instances for the Dagger/Hilt graph from sixteen injected providers. The
 * component obtains the factory through create, which only stores the providers, so no dependency
 * is resolved until get is called. Each get call asks every provider for a value, in the fixed
 * order of the constructor parameters. It then hands those values to newInstance, which calls the
 * MainViewModel constructor by position. A caller that already holds the dependencies can also
 * call the static newInstance directly and skip the providers.
 */
package com.syrinia.gamelauncher.ui.main.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core.network.NetworkMonitor;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.chat.channel.ChannelRepo;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.news.dao.NewsDao;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.repository.app.AppScanner;
import com.syrinia.gamelauncher.ui.announcement.AnnouncementRepo;
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper;
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatusRepo;
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager;
import com.syrinia.gamelauncher.ui.setting.general.SettingRepo;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, so the factory never caches a view
 * model. The qualifier metadata records that one of the injected dependencies is requested under
 * the AppPrefs qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.AppPrefs")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Each provider field is read only in get. Keeping providers instead of instances lets the graph
  // defer resolution until the view model is built. Whether a provider hands back a shared object
  // or a fresh one depends on how that binding is scoped, not on this factory.
  public final Provider<UserSession> userSessionProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<NewsDao> newsDaoProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<PlayStatusRepo> playStatusRepoProvider;

  public final Provider<AnnouncementRepo> announcementRepoProvider;

  public final Provider<SettingRepo> settingRepoProvider;

  public final Provider<AppToLauncherAppItemMapper> appItemMapperProvider;

  public final Provider<ChannelRepo> channelRepoProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<AICutManager> aiCutManagerProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  public final Provider<AppScanner> appScannerProvider;

  // Stores the providers exactly as given, without calling them or checking them for null; a null
  // provider only surfaces as a null-pointer failure once get runs.
  public MainViewModel_Factory(Provider<UserSession> userSessionProvider,
      Provider<AppStore> appStoreProvider, Provider<AppConfig> appConfigProvider,
      Provider<NewsDao> newsDaoProvider, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BillingDealer> billingDealerProvider,
      Provider<PlayStatusRepo> playStatusRepoProvider,
      Provider<AnnouncementRepo> announcementRepoProvider, Provider<SettingRepo> settingRepoProvider,
      Provider<AppToLauncherAppItemMapper> appItemMapperProvider,
      Provider<ChannelRepo> channelRepoProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AICutManager> aiCutManagerProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AppScanner> appScannerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.appStoreProvider = appStoreProvider;
    this.appConfigProvider = appConfigProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.billingDealerProvider = billingDealerProvider;
    this.playStatusRepoProvider = playStatusRepoProvider;
    this.announcementRepoProvider = announcementRepoProvider;
    this.settingRepoProvider = settingRepoProvider;
    this.appItemMapperProvider = appItemMapperProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.aiCutManagerProvider = aiCutManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.appScannerProvider = appScannerProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call builds a new MainViewModel. Java evaluates the arguments left to right, so the
    // providers are asked in parameter order, from the user session through to the app scanner. If
    // any provider throws, the later providers are never called and no view model is produced.
    return newInstance(userSessionProvider.get(), appStoreProvider.get(), appConfigProvider.get(), newsDaoProvider.get(), subscriptionManagerProvider.get(), billingDealerProvider.get(), playStatusRepoProvider.get(), announcementRepoProvider.get(), settingRepoProvider.get(), appItemMapperProvider.get(), channelRepoProvider.get(), savedStateHandleProvider.get(), sharedPreferencesProvider.get(), aiCutManagerProvider.get(), networkMonitorProvider.get(), appScannerProvider.get());
  }

  // Static entry point for obtaining the factory; it forwards to the constructor, and because the
  // sixteen providers are matched by position, the order here, in the constructor and in
  // newInstance must stay identical.
  public static MainViewModel_Factory create(Provider<UserSession> userSessionProvider,
      Provider<AppStore> appStoreProvider, Provider<AppConfig> appConfigProvider,
      Provider<NewsDao> newsDaoProvider, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BillingDealer> billingDealerProvider,
      Provider<PlayStatusRepo> playStatusRepoProvider,
      Provider<AnnouncementRepo> announcementRepoProvider, Provider<SettingRepo> settingRepoProvider,
      Provider<AppToLauncherAppItemMapper> appItemMapperProvider,
      Provider<ChannelRepo> channelRepoProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AICutManager> aiCutManagerProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AppScanner> appScannerProvider) {
    return new MainViewModel_Factory(userSessionProvider, appStoreProvider, appConfigProvider, newsDaoProvider, subscriptionManagerProvider, billingDealerProvider, playStatusRepoProvider, announcementRepoProvider, settingRepoProvider, appItemMapperProvider, channelRepoProvider, savedStateHandleProvider, sharedPreferencesProvider, aiCutManagerProvider, networkMonitorProvider, appScannerProvider);
  }

  // Passes already-resolved dependencies straight to the MainViewModel constructor in the same
  // order. When that constructor gains, loses or reorders a parameter, this signature, create, the
  // fields and get must all change with it.
  public static MainViewModel newInstance(UserSession userSession, AppStore appStore,
      AppConfig appConfig, NewsDao newsDao, SubscriptionManager subscriptionManager,
      BillingDealer billingDealer, PlayStatusRepo playStatusRepo, AnnouncementRepo announcementRepo,
      SettingRepo settingRepo, AppToLauncherAppItemMapper appItemMapper, ChannelRepo channelRepo,
      SavedStateHandle savedStateHandle, SharedPreferences sharedPreferences,
      AICutManager aiCutManager, NetworkMonitor networkMonitor, AppScanner appScanner) {
    return new MainViewModel(userSession, appStore, appConfig, newsDao, subscriptionManager, billingDealer, playStatusRepo, announcementRepo, settingRepo, appItemMapper, channelRepo, savedStateHandle, sharedPreferences, aiCutManager, networkMonitor, appScanner);
  }
}
