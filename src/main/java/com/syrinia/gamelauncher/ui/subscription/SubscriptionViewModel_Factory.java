/*
 * Builds SubscriptionViewModel from five providers: billing dealer, subscription manager, shared
 * preferences, user session and app config. The class-level qualifier metadata records the
 * AppPrefs qualifier used on one of these dependencies. The constructor only stores the providers.
 * Each get call pulls one value from each provider, in constructor order, and hands them to
 * newInstance.
 */
package com.syrinia.gamelauncher.ui.subscription;

import android.content.SharedPreferences;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.AppPrefs")
@DaggerGenerated
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The SharedPreferences instance this yields is decided by the binding wired in for it. The
   * factory only holds the provider.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<AppConfig> appConfigProvider;

  public SubscriptionViewModel_Factory(Provider<BillingDealer> billingDealerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UserSession> userSessionProvider,
      Provider<AppConfig> appConfigProvider) {
    this.billingDealerProvider = billingDealerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.userSessionProvider = userSessionProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Each call resolves every provider again and builds a new view model. The argument order here
    // must match the SubscriptionViewModel constructor used by newInstance.
    return newInstance(billingDealerProvider.get(), subscriptionManagerProvider.get(), preferencesProvider.get(), userSessionProvider.get(), appConfigProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<BillingDealer> billingDealerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UserSession> userSessionProvider,
      Provider<AppConfig> appConfigProvider) {
    return new SubscriptionViewModel_Factory(billingDealerProvider, subscriptionManagerProvider, preferencesProvider, userSessionProvider, appConfigProvider);
  }

  public static SubscriptionViewModel newInstance(BillingDealer billingDealer,
      SubscriptionManager subscriptionManager, SharedPreferences preferences,
      UserSession userSession, AppConfig appConfig) {
    return new SubscriptionViewModel(billingDealer, subscriptionManager, preferences, userSession, appConfig);
  }
}
