/*
 * Fills the one injectable field of GeneralSettingsFragment, the ad consent manager. injectMembers
 * resolves the provider and delegates to the static setter, which writes the field directly. The
 * static form also lets a caller set the value without a provider.
 */
package com.syrinia.gamelauncher.ui.setting.general;

import com.syrinia.gamelauncher.ad.GoogleMobileAdsConsentManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GeneralSettingsFragment_MembersInjector implements MembersInjector<GeneralSettingsFragment> {
  public final Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider;

  public GeneralSettingsFragment_MembersInjector(
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    this.googleMobileAdsConsentManagerProvider = googleMobileAdsConsentManagerProvider;
  }

  public static MembersInjector<GeneralSettingsFragment> create(
      Provider<GoogleMobileAdsConsentManager> googleMobileAdsConsentManagerProvider) {
    return new GeneralSettingsFragment_MembersInjector(googleMobileAdsConsentManagerProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsFragment instance) {
    // The provider is asked on each injection, so the fragment receives whatever instance that
    // provider's scoping returns at that moment.
    injectGoogleMobileAdsConsentManager(instance, googleMobileAdsConsentManagerProvider.get());
  }

  /**
   * The annotation records the full name of the target field. That field must stay visible to this
   * package for the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.setting.general.GeneralSettingsFragment.googleMobileAdsConsentManager")
  public static void injectGoogleMobileAdsConsentManager(GeneralSettingsFragment instance,
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager) {
    instance.googleMobileAdsConsentManager = googleMobileAdsConsentManager;
  }
}
