/*
 * Produces GoogleMobileAdsConsentManager objects from the application Context, which is resolved
 * from its provider on each get().
 */
package com.syrinia.gamelauncher.ad;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope tells the component to cache one manager, while get() itself still
 * constructs a new one per call. The qualifier marks the Context as the application context rather
 * than any other Context.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GoogleMobileAdsConsentManager_Factory implements Factory<GoogleMobileAdsConsentManager> {
  public final Provider<Context> contextProvider;

  public GoogleMobileAdsConsentManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleMobileAdsConsentManager get() {
    return newInstance(contextProvider.get());
  }

  public static GoogleMobileAdsConsentManager_Factory create(
      Provider<Context> contextProvider) {
    return new GoogleMobileAdsConsentManager_Factory(contextProvider);
  }

  public static GoogleMobileAdsConsentManager newInstance(Context context) {
    return new GoogleMobileAdsConsentManager(context);
  }
}
