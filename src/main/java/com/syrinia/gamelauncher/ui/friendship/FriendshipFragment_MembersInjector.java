/*
 * Fills the billingDealer and userSession fields of a FriendshipFragment from two providers.
 * injectMembers reads each provider once per call and assigns the results through the static
 * inject methods. Those methods write the fields directly, so the fields must be reachable from
 * this package rather than private.
 */
package com.syrinia.gamelauncher.ui.friendship;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.user.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FriendshipFragment_MembersInjector implements MembersInjector<FriendshipFragment> {
  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<UserSession> userSessionProvider;

  public FriendshipFragment_MembersInjector(Provider<BillingDealer> billingDealerProvider,
      Provider<UserSession> userSessionProvider) {
    this.billingDealerProvider = billingDealerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on that interface and
   * not on this class.
   */
  public static MembersInjector<FriendshipFragment> create(
      Provider<BillingDealer> billingDealerProvider, Provider<UserSession> userSessionProvider) {
    return new FriendshipFragment_MembersInjector(billingDealerProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(FriendshipFragment instance) {
    // billingDealer is assigned first and userSession second. If a provider throws, the fields
    // after it stay unset.
    injectBillingDealer(instance, billingDealerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.friendship.FriendshipFragment.billingDealer")
  public static void injectBillingDealer(FriendshipFragment instance,
      BillingDealer billingDealer) {
    // A plain field write, so calling it again replaces the earlier value.
    instance.billingDealer = billingDealer;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.friendship.FriendshipFragment.userSession")
  public static void injectUserSession(FriendshipFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
