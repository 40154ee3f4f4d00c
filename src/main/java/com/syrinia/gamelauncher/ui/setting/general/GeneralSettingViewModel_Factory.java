/*
 * Builds GeneralSettingViewModel instances from four providers: app config, setting repo, language
 * repo and ad consent manager. create() only stores the providers, so nothing is resolved until
 * get() runs. get() then pulls one value from each provider in constructor order and passes them
 * to newInstance, which calls the constructor directly.
 */
package com.syrinia.gamelauncher.ui.setting.general;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.gamelauncher.ad.GoogleMobileAdsConsentManager;
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeneralSettingViewModel_Factory implements Factory<GeneralSettingViewModel> {
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<SettingRepo> settingRepoProvider;

  public final Provider<LanguageRepo> languageRepoProvider;

  public final Provider<GoogleMobileAdsConsentManager> consentManagerProvider;

  public GeneralSettingViewModel_Factory(Provider<AppConfig> appConfigProvider,
      Provider<SettingRepo> settingRepoProvider, Provider<LanguageRepo> languageRepoProvider,
      Provider<GoogleMobileAdsConsentManager> consentManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.settingRepoProvider = settingRepoProvider;
    this.languageRepoProvider = languageRepoProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public GeneralSettingViewModel get() {
    // Every call asks all four providers again and constructs a new view model. Whether the
    // dependencies themselves are shared depends on each provider's own scoping.
    return newInstance(appConfigProvider.get(), settingRepoProvider.get(), languageRepoProvider.get(), consentManagerProvider.get());
  }

  public static GeneralSettingViewModel_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<SettingRepo> settingRepoProvider, Provider<LanguageRepo> languageRepoProvider,
      Provider<GoogleMobileAdsConsentManager> consentManagerProvider) {
    return new GeneralSettingViewModel_Factory(appConfigProvider, settingRepoProvider, languageRepoProvider, consentManagerProvider);
  }

  /**
   * Static so that code already holding the resolved dependencies can build the view model without
   * going through providers.
   */
  public static GeneralSettingViewModel newInstance(AppConfig appConfig, SettingRepo settingRepo,
      LanguageRepo languageRepo, GoogleMobileAdsConsentManager consentManager) {
    return new GeneralSettingViewModel(appConfig, settingRepo, languageRepo, consentManager);
  }
}
