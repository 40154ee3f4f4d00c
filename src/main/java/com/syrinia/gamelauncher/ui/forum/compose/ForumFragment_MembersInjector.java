/*
 * Fills ForumFragment's injected field: injectMembers asks the stored provider for a BillingDealer
 * and hands it to injectBillingDealer, which writes it straight into the fragment's billingDealer
 * field. The static writer can also be called on its own with any instance, and create is a static
 * alternative to the constructor.
 */
package com.syrinia.gamelauncher.ui.forum.compose;

import com.syrinia.billing.BillingDealer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ForumFragment_MembersInjector implements MembersInjector<ForumFragment> {
  public final Provider<BillingDealer> billingDealerProvider;

  public ForumFragment_MembersInjector(Provider<BillingDealer> billingDealerProvider) {
    this.billingDealerProvider = billingDealerProvider;
  }

  public static MembersInjector<ForumFragment> create(
      Provider<BillingDealer> billingDealerProvider) {
    return new ForumFragment_MembersInjector(billingDealerProvider);
  }

  @Override
  public void injectMembers(ForumFragment instance) {
    // The provider is asked again on every injectMembers call, so injecting two fragments makes
    // two separate requests.
    injectBillingDealer(instance, billingDealerProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.forum.compose.ForumFragment.billingDealer")
  public static void injectBillingDealer(ForumFragment instance, BillingDealer billingDealer) {
    instance.billingDealer = billingDealer;
  }
}
