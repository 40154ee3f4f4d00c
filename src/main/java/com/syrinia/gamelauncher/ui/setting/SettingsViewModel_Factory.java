/*
 * Builds SettingsViewModel for Dagger from UserSession, AppConfig, SubscriptionManager and
 * ChannelMonitor providers. The constructor and create only store the providers. get resolves all
 * four at call time and forwards them to newInstance, which calls the constructor. No scope is
 * recorded, so every get builds a fresh view model.
 */
package com.syrinia.gamelauncher.ui.setting;

import com.syrinia.core_repo.chat.channel.ChannelMonitor;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Provider fields are kept in constructor parameter order, which get relies on when it calls
   * newInstance.
   */
  public final Provider<UserSession> userSessionProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<ChannelMonitor> channelMonitorProvider;

  public SettingsViewModel_Factory(Provider<UserSession> userSessionProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ChannelMonitor> channelMonitorProvider) {
    this.userSessionProvider = userSessionProvider;
    this.appConfigProvider = appConfigProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.channelMonitorProvider = channelMonitorProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers resolve left to right. An exception from any of them stops creation before the
    // constructor runs.
    return newInstance(userSessionProvider.get(), appConfigProvider.get(), subscriptionManagerProvider.get(), channelMonitorProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<UserSession> userSessionProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ChannelMonitor> channelMonitorProvider) {
    return new SettingsViewModel_Factory(userSessionProvider, appConfigProvider, subscriptionManagerProvider, channelMonitorProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies, keeping construction in one
   * place.
   */
  public static SettingsViewModel newInstance(UserSession userSession, AppConfig appConfig,
      SubscriptionManager subscriptionManager, ChannelMonitor channelMonitor) {
    return new SettingsViewModel(userSession, appConfig, subscriptionManager, channelMonitor);
  }
}
