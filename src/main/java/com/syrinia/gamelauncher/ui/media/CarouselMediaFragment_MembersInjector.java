/*
 * Injects CarouselMediaFragment's bannerAdDelegate field. injectMembers resolves the single
 * provider on each call and passes the result to the static helper, which assigns the field
 * directly.
 */
package com.syrinia.gamelauncher.ui.media;

import com.syrinia.gamelauncher.ad.BannerAdDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarouselMediaFragment_MembersInjector implements MembersInjector<CarouselMediaFragment> {
  public final Provider<BannerAdDelegate> bannerAdDelegateProvider;

  public CarouselMediaFragment_MembersInjector(
      Provider<BannerAdDelegate> bannerAdDelegateProvider) {
    this.bannerAdDelegateProvider = bannerAdDelegateProvider;
  }

  public static MembersInjector<CarouselMediaFragment> create(
      Provider<BannerAdDelegate> bannerAdDelegateProvider) {
    return new CarouselMediaFragment_MembersInjector(bannerAdDelegateProvider);
  }

  @Override
  public void injectMembers(CarouselMediaFragment instance) {
    // The provider is called once per injection, so injecting the same fragment twice requests a
    // second delegate and overwrites the first.
    injectBannerAdDelegate(instance, bannerAdDelegateProvider.get());
  }

  // The signature annotation names the exact field written here, and that field must stay
  // accessible from this package for the assignment to compile.
  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.media.CarouselMediaFragment.bannerAdDelegate")
  public static void injectBannerAdDelegate(CarouselMediaFragment instance,
      BannerAdDelegate bannerAdDelegate) {
    instance.bannerAdDelegate = bannerAdDelegate;
  }
}
