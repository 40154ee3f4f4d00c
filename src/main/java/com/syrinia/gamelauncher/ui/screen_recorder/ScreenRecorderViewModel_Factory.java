/*
 * Dagger factory for ScreenRecorderViewModel that holds six providers and resolves none of them
 * until get. Each get call asks every provider for a value and passes them, in constructor order,
 * to newInstance, which calls the constructor directly. One of these dependencies carries the
 * AppPrefs qualifier named in the metadata, so it is matched by qualifier as well as type.
 */
package com.syrinia.gamelauncher.ui.screen_recorder;

import android.content.SharedPreferences;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope means the factory itself caches nothing, and every get builds a fresh view
 * model.
 */
@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.AppPrefs")
@DaggerGenerated
public final class ScreenRecorderViewModel_Factory implements Factory<ScreenRecorderViewModel> {
  public final Provider<AdHelper> adHelperProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ScreenRecorderViewModel_Factory(Provider<AdHelper> adHelperProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserSession> userSessionProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BillingDealer> billingDealerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.adHelperProvider = adHelperProvider;
    this.appConfigProvider = appConfigProvider;
    this.userSessionProvider = userSessionProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.billingDealerProvider = billingDealerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ScreenRecorderViewModel get() {
    // Whether repeated calls share dependency instances depends on each provider's own binding
    // scope, not on this factory.
    return newInstance(adHelperProvider.get(), appConfigProvider.get(), userSessionProvider.get(), subscriptionManagerProvider.get(), billingDealerProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created at this point.
   */
  public static ScreenRecorderViewModel_Factory create(Provider<AdHelper> adHelperProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserSession> userSessionProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BillingDealer> billingDealerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ScreenRecorderViewModel_Factory(adHelperProvider, appConfigProvider, userSessionProvider, subscriptionManagerProvider, billingDealerProvider, sharedPreferencesProvider);
  }

  /**
   * Argument order must match the ScreenRecorderViewModel constructor, and get relies on the same
   * order.
   */
  public static ScreenRecorderViewModel newInstance(AdHelper adHelper, AppConfig appConfig,
      UserSession userSession, SubscriptionManager subscriptionManager, BillingDealer billingDealer,
      SharedPreferences sharedPreferences) {
    return new ScreenRecorderViewModel(adHelper, appConfig, userSession, subscriptionManager, billingDealer, sharedPreferences);
  }
}
