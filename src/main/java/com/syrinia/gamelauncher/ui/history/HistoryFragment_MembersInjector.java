/*
 * Sets HistoryFragment's bannerAdDelegate field. create stores a Provider<BannerAdDelegate>, and
 * injectMembers passes it to the static setter, which can also be called directly. The field
 * receives the provider itself rather than a resolved BannerAdDelegate.
 */
package com.syrinia.gamelauncher.ui.history;

import com.syrinia.gamelauncher.ad.BannerAdDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<BannerAdDelegate> bannerAdDelegateProvider;

  public HistoryFragment_MembersInjector(Provider<BannerAdDelegate> bannerAdDelegateProvider) {
    this.bannerAdDelegateProvider = bannerAdDelegateProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<BannerAdDelegate> bannerAdDelegateProvider) {
    return new HistoryFragment_MembersInjector(bannerAdDelegateProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectBannerAdDelegate(instance, bannerAdDelegateProvider);
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.history.HistoryFragment.bannerAdDelegate")
  public static void injectBannerAdDelegate(HistoryFragment instance,
      Provider<BannerAdDelegate> bannerAdDelegate) {
    // Assigns the provider, not an instance, so the fragment resolves a delegate whenever it calls
    // get() on it.
    instance.bannerAdDelegate = bannerAdDelegate;
  }
}
