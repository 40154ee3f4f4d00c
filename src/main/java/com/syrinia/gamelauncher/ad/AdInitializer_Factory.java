/*
 * Creates AdInitializer objects from a GoogleMobileAdsConsentManager and an AdHelper, each drawn
 * from its provider when get() runs. create() only stores the providers, and newInstance is the
 * static path that takes resolved objects; get() delegates to it.
 */
package com.syrinia.gamelauncher.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdInitializer_Factory implements Factory<AdInitializer> {
  public final Provider<GoogleMobileAdsConsentManager> consentManagerProvider;

  public final Provider<AdHelper> adHelperProvider;

  public AdInitializer_Factory(Provider<GoogleMobileAdsConsentManager> consentManagerProvider,
      Provider<AdHelper> adHelperProvider) {
    this.consentManagerProvider = consentManagerProvider;
    this.adHelperProvider = adHelperProvider;
  }

  @Override
  public AdInitializer get() {
    // Each call builds a new AdInitializer. Whether the two inputs are shared across calls is
    // decided by the providers passed to create(), not by this factory.
    return newInstance(consentManagerProvider.get(), adHelperProvider.get());
  }

  public static AdInitializer_Factory create(
      Provider<GoogleMobileAdsConsentManager> consentManagerProvider,
      Provider<AdHelper> adHelperProvider) {
    return new AdInitializer_Factory(consentManagerProvider, adHelperProvider);
  }

  public static AdInitializer newInstance(GoogleMobileAdsConsentManager consentManager,
      AdHelper adHelper) {
    return new AdInitializer(consentManager, adHelper);
  }
}
