/*
 * Sets CoverPickerFragment's billingDealer field from a BillingDealer provider. Each injectMembers
 * call resolves the provider once and stores that value through the static injectBillingDealer,
 * which a component may also call directly with an instance it already holds.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover;

import com.syrinia.billing.BillingDealer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CoverPickerFragment_MembersInjector implements MembersInjector<CoverPickerFragment> {
  public final Provider<BillingDealer> billingDealerProvider;

  public CoverPickerFragment_MembersInjector(Provider<BillingDealer> billingDealerProvider) {
    this.billingDealerProvider = billingDealerProvider;
  }

  public static MembersInjector<CoverPickerFragment> create(
      Provider<BillingDealer> billingDealerProvider) {
    return new CoverPickerFragment_MembersInjector(billingDealerProvider);
  }

  @Override
  public void injectMembers(CoverPickerFragment instance) {
    injectBillingDealer(instance, billingDealerProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.profile.editor.cover.CoverPickerFragment.billingDealer")
  public static void injectBillingDealer(CoverPickerFragment instance,
      BillingDealer billingDealer) {
    // Plain field assignment, so the fragment needs a non-private billingDealer field reachable
    // from this package, and injecting a second time replaces the first value.
    instance.billingDealer = billingDealer;
  }
}
