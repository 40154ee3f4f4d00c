/*
 * Fills the bannerAdDelegate field of a PhotoPreviewFragment. injectMembers pulls one value from
 * the provider on each call and passes it to the static setter, which can also be called directly
 * with a ready delegate.
 */
package com.syrinia.gamelauncher.ui.photo;

import com.syrinia.gamelauncher.ad.BannerAdDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PhotoPreviewFragment_MembersInjector implements MembersInjector<PhotoPreviewFragment> {
  public final Provider<BannerAdDelegate> bannerAdDelegateProvider;

  public PhotoPreviewFragment_MembersInjector(Provider<BannerAdDelegate> bannerAdDelegateProvider) {
    this.bannerAdDelegateProvider = bannerAdDelegateProvider;
  }

  public static MembersInjector<PhotoPreviewFragment> create(
      Provider<BannerAdDelegate> bannerAdDelegateProvider) {
    return new PhotoPreviewFragment_MembersInjector(bannerAdDelegateProvider);
  }

  @Override
  public void injectMembers(PhotoPreviewFragment instance) {
    // Whether this is a shared or a fresh delegate depends on the provider's binding scope, not on
    // this class.
    injectBannerAdDelegate(instance, bannerAdDelegateProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment.bannerAdDelegate")
  public static void injectBannerAdDelegate(PhotoPreviewFragment instance,
      BannerAdDelegate bannerAdDelegate) {
    instance.bannerAdDelegate = bannerAdDelegate;
  }
}
