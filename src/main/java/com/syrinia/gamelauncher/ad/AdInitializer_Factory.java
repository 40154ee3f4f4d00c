package com.syrinia.gamelauncher.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so every get() creates a new AdInitializer. The consent manager it receives comes from
 * a Singleton-scoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdInitializer_Factory implements Factory<AdInitializer> {
  public final Provider<GoogleMobileAdsConsentManager> consentManagerProvider;

  public AdInitializer_Factory(Provider<GoogleMobileAdsConsentManager> consentManagerProvider) {
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public AdInitializer get() {
    // Resolved on each call, not cached by this factory.
    return newInstance(consentManagerProvider.get());
  }

  public static AdInitializer_Factory create(
      Provider<GoogleMobileAdsConsentManager> consentManagerProvider) {
    return new AdInitializer_Factory(consentManagerProvider);
  }

  public static AdInitializer newInstance(GoogleMobileAdsConsentManager consentManager) {
    return new AdInitializer(consentManager);
  }
}
