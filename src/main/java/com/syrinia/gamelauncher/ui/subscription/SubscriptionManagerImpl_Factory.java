/*
 * Creates SubscriptionManagerImpl from three providers: the user session, the subscription API and
 * the billing dealer. The constructor only stores the providers. Each get call pulls one value
 * from every provider, in argument order, and passes them to newInstance. Whether the resulting
 * manager is shared is decided by the component that uses this factory, not here.
 */
package com.syrinia.gamelauncher.ui.subscription;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.api.SubscriptionApi;
import com.syrinia.core_repo.user.UserSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionManagerImpl_Factory implements Factory<SubscriptionManagerImpl> {
  public final Provider<UserSession> userSessionProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<BillingDealer> billingDealerProvider;

  public SubscriptionManagerImpl_Factory(Provider<UserSession> userSessionProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<BillingDealer> billingDealerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.billingDealerProvider = billingDealerProvider;
  }

  @Override
  public SubscriptionManagerImpl get() {
    // Each call asks all three providers anew and builds a fresh SubscriptionManagerImpl. Any
    // sharing of the dependencies themselves follows the scopes of those providers.
    return newInstance(userSessionProvider.get(), subscriptionApiProvider.get(), billingDealerProvider.get());
  }

  public static SubscriptionManagerImpl_Factory create(Provider<UserSession> userSessionProvider,
      Provider<SubscriptionApi> subscriptionApiProvider, Provider<BillingDealer> billingDealerProvider) {
    return new SubscriptionManagerImpl_Factory(userSessionProvider, subscriptionApiProvider, billingDealerProvider);
  }

  public static SubscriptionManagerImpl newInstance(UserSession userSession,
      SubscriptionApi subscriptionApi, BillingDealer billingDealer) {
    return new SubscriptionManagerImpl(userSession, subscriptionApi, billingDealer);
  }
}
