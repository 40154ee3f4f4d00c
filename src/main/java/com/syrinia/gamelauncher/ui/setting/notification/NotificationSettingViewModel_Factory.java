/*
 * Factory for NotificationSettingViewModel that holds one provider for each of its four
 * constructor dependencies.
 */
package com.syrinia.gamelauncher.ui.setting.notification;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ui.setting.general.SettingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  public final Provider<UserSession> userSessionProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<SettingRepo> settingRepoProvider;

  public final Provider<NotificationSettingRepo> notificationSettingRepoProvider;

  public NotificationSettingViewModel_Factory(Provider<UserSession> userSessionProvider,
      Provider<AppConfig> appConfigProvider, Provider<SettingRepo> settingRepoProvider,
      Provider<NotificationSettingRepo> notificationSettingRepoProvider) {
    this.userSessionProvider = userSessionProvider;
    this.appConfigProvider = appConfigProvider;
    this.settingRepoProvider = settingRepoProvider;
    this.notificationSettingRepoProvider = notificationSettingRepoProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    // Each provider is queried on every call, in the constructor's parameter order (session,
    // config, general setting repo, notification repo), and a fresh view model is built each time.
    return newInstance(userSessionProvider.get(), appConfigProvider.get(), settingRepoProvider.get(), notificationSettingRepoProvider.get());
  }

  public static NotificationSettingViewModel_Factory create(
      Provider<UserSession> userSessionProvider, Provider<AppConfig> appConfigProvider,
      Provider<SettingRepo> settingRepoProvider,
      Provider<NotificationSettingRepo> notificationSettingRepoProvider) {
    // Only wraps the providers; no dependency is fetched until get() runs.
    return new NotificationSettingViewModel_Factory(userSessionProvider, appConfigProvider, settingRepoProvider, notificationSettingRepoProvider);
  }

  public static NotificationSettingViewModel newInstance(UserSession userSession,
      AppConfig appConfig, SettingRepo settingRepo,
      NotificationSettingRepo notificationSettingRepo) {
    // Argument order must match the constructor; swapping providers of the same type would compile
    // but wire the wrong values.
    return new NotificationSettingViewModel(userSession, appConfig, settingRepo, notificationSettingRepo);
  }
}
