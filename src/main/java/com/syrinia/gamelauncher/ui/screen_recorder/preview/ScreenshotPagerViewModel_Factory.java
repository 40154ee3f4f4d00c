/*
 * Builds ScreenshotPagerViewModel by resolving six providers, one per constructor argument,
 * whenever get is called. create wires the providers once. newInstance is the bare constructor
 * call that get delegates to. Hilt finds this factory through the key registered in
 * ScreenshotPagerViewModel_HiltModules. No instance is cached, so each get yields a new view
 * model.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview;

import androidx.lifecycle.SavedStateHandle;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.LocalScreenshotCache;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenshotPagerViewModel_Factory implements Factory<ScreenshotPagerViewModel> {
  /**
   * Supplies the saved-state handle that Hilt binds for the view model being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AdHelper> adHelperProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<LocalScreenshotCache> localScreenshotCacheProvider;

  /**
   * Only stores the providers. Resolution waits until get.
   */
  public ScreenshotPagerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdHelper> adHelperProvider, Provider<BillingDealer> billingDealerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LocalScreenshotCache> localScreenshotCacheProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.adHelperProvider = adHelperProvider;
    this.billingDealerProvider = billingDealerProvider;
    this.userSessionProvider = userSessionProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.localScreenshotCacheProvider = localScreenshotCacheProvider;
  }

  @Override
  public ScreenshotPagerViewModel get() {
    // Dependencies resolve in constructor-parameter order. An exception from any provider stops
    // construction before the view model exists.
    return newInstance(savedStateHandleProvider.get(), adHelperProvider.get(), billingDealerProvider.get(), userSessionProvider.get(), subscriptionManagerProvider.get(), localScreenshotCacheProvider.get());
  }

  /**
   * Meant to be called once during graph wiring. The returned factory defers every lookup to get.
   */
  public static ScreenshotPagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AdHelper> adHelperProvider,
      Provider<BillingDealer> billingDealerProvider, Provider<UserSession> userSessionProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LocalScreenshotCache> localScreenshotCacheProvider) {
    return new ScreenshotPagerViewModel_Factory(savedStateHandleProvider, adHelperProvider, billingDealerProvider, userSessionProvider, subscriptionManagerProvider, localScreenshotCacheProvider);
  }

  /**
   * Constructs directly from resolved values, bypassing the providers, so the caller must supply
   * all six.
   */
  public static ScreenshotPagerViewModel newInstance(SavedStateHandle savedStateHandle,
      AdHelper adHelper, BillingDealer billingDealer, UserSession userSession,
      SubscriptionManager subscriptionManager, LocalScreenshotCache localScreenshotCache) {
    return new ScreenshotPagerViewModel(savedStateHandle, adHelper, billingDealer, userSession, subscriptionManager, localScreenshotCache);
  }
}
