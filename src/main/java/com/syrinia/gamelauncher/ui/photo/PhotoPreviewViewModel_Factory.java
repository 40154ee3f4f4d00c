/*
 * Builds PhotoPreviewViewModel from four providers. create only stores them, and each get call
 * reads one value from every provider and passes them to newInstance. Callers that already hold
 * the four dependencies can call newInstance directly, without providers.
 */
package com.syrinia.gamelauncher.ui.photo;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.ui.subscription.SubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoPreviewViewModel_Factory implements Factory<PhotoPreviewViewModel> {
  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<AdHelper> adHelperProvider;

  public final Provider<SubscriptionManager> subscriptionManagerProvider;

  public final Provider<UserSession> userSessionProvider;

  public PhotoPreviewViewModel_Factory(Provider<BillingDealer> billingDealerProvider,
      Provider<AdHelper> adHelperProvider, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UserSession> userSessionProvider) {
    this.billingDealerProvider = billingDealerProvider;
    this.adHelperProvider = adHelperProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PhotoPreviewViewModel get() {
    // Providers are read in billing, ad helper, subscription, user session order; if one throws,
    // no view model is built and the later providers are not read.
    return newInstance(billingDealerProvider.get(), adHelperProvider.get(), subscriptionManagerProvider.get(), userSessionProvider.get());
  }

  public static PhotoPreviewViewModel_Factory create(
      Provider<BillingDealer> billingDealerProvider, Provider<AdHelper> adHelperProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UserSession> userSessionProvider) {
    return new PhotoPreviewViewModel_Factory(billingDealerProvider, adHelperProvider, subscriptionManagerProvider, userSessionProvider);
  }

  /**
   * The argument order must match the PhotoPreviewViewModel constructor, so a change to that
   * constructor needs matching edits here, in get and in create.
   */
  public static PhotoPreviewViewModel newInstance(BillingDealer billingDealer,
      AdHelper adHelper, SubscriptionManager subscriptionManager, UserSession userSession) {
    return new PhotoPreviewViewModel(billingDealer, adHelper, subscriptionManager, userSession);
  }
}
