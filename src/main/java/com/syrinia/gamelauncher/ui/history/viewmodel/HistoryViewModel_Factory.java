/*
 * Builds HistoryViewModel instances by holding one Provider for each constructor dependency and
 * drawing a value from every provider on each get call. The static create method only wraps a set
 * of providers in a new factory and fetches nothing, so a failing dependency shows up on the first
 * get rather than when the factory is built. get hands the resolved values to newInstance, which
 * is the single place this class calls the HistoryViewModel constructor. Code that already holds
 * the dependency objects can call newInstance directly and skip the providers.
 */
package com.syrinia.gamelauncher.ui.history.viewmodel;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.history.AppsHistoryDataManager;
import com.syrinia.core_repo.play_history.PlayHistoryRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.ad.BannerAdDelegate;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * The providers are stored, not resolved, so the factory itself keeps no HistoryViewModel and no
   * dependency instances between calls.
   */
  public final Provider<BannerAdDelegate> bannerAdDelegateProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<AdHelper> adHelperProvider;

  public final Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider;

  public final Provider<PlayHistoryRepo> playHistoryRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Stores the eight providers as given, with no null checks. Each one is dereferenced only inside
   * get.
   */
  public HistoryViewModel_Factory(Provider<BannerAdDelegate> bannerAdDelegateProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<AdHelper> adHelperProvider,
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider,
      Provider<PlayHistoryRepo> playHistoryRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<AppStore> appStoreProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.bannerAdDelegateProvider = bannerAdDelegateProvider;
    this.billingDealerProvider = billingDealerProvider;
    this.adHelperProvider = adHelperProvider;
    this.appsHistoryDataManagerProvider = appsHistoryDataManagerProvider;
    this.playHistoryRepoProvider = playHistoryRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.appStoreProvider = appStoreProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Every call asks all eight providers for a value, in argument order. Whether two view models
    // share a dependency instance therefore depends on how each provider is scoped, not on this
    // factory. If a provider throws, the providers after it are not asked and no view model is
    // built.
    return newInstance(bannerAdDelegateProvider.get(), billingDealerProvider.get(), adHelperProvider.get(), appsHistoryDataManagerProvider.get(), playHistoryRepoProvider.get(), userSessionProvider.get(), appStoreProvider.get(), subscriptionManagerProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<BannerAdDelegate> bannerAdDelegateProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<AdHelper> adHelperProvider,
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider,
      Provider<PlayHistoryRepo> playHistoryRepoProvider,
      Provider<UserSession> userSessionProvider, Provider<AppStore> appStoreProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new HistoryViewModel_Factory(bannerAdDelegateProvider, billingDealerProvider, adHelperProvider, appsHistoryDataManagerProvider, playHistoryRepoProvider, userSessionProvider, appStoreProvider, subscriptionManagerProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them straight to the constructor in the same
   * order. Any validation is left to HistoryViewModel.
   */
  public static HistoryViewModel newInstance(BannerAdDelegate bannerAdDelegate,
      BillingDealer billingDealer, AdHelper adHelper,
      AppsHistoryDataManager appsHistoryDataManager, PlayHistoryRepo playHistoryRepo,
      UserSession userSession, AppStore appStore, SubscriptionManager subscriptionManager) {
    return new HistoryViewModel(bannerAdDelegate, billingDealer, adHelper, appsHistoryDataManager, playHistoryRepo, userSession, appStore, subscriptionManager);
  }
}
