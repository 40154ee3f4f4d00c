/*
 * Fills two fields on ScreenRecorderFragment, and the two are handled differently.
 * mediaProjectionManager gets a resolved instance at injection time. bannerAdDelegate gets the
 * Provider itself, so the fragment decides when to call get() and receive a delegate. Both setters
 * write the fields directly, so the fields must be visible from this package.
 */
package com.syrinia.gamelauncher.ui.screen_recorder;

import android.media.projection.MediaProjectionManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenRecorderFragment_MembersInjector implements MembersInjector<ScreenRecorderFragment> {
  private final Provider<BannerAdDelegate> bannerAdDelegateProvider;

  private final Provider<MediaProjectionManager> mediaProjectionManagerProvider;

  public ScreenRecorderFragment_MembersInjector(
      Provider<BannerAdDelegate> bannerAdDelegateProvider,
      Provider<MediaProjectionManager> mediaProjectionManagerProvider) {
    this.bannerAdDelegateProvider = bannerAdDelegateProvider;
    this.mediaProjectionManagerProvider = mediaProjectionManagerProvider;
  }

  public static MembersInjector<ScreenRecorderFragment> create(
      Provider<BannerAdDelegate> bannerAdDelegateProvider,
      Provider<MediaProjectionManager> mediaProjectionManagerProvider) {
    return new ScreenRecorderFragment_MembersInjector(bannerAdDelegateProvider, mediaProjectionManagerProvider);
  }

  @Override
  public void injectMembers(ScreenRecorderFragment instance) {
    // The provider is passed without calling get(), so nothing is built for the banner delegate at
    // this point.
    injectBannerAdDelegate(instance, bannerAdDelegateProvider);
    // This value is resolved now, so a failure in its binding surfaces during injection.
    injectMediaProjectionManager(instance, mediaProjectionManagerProvider.get());
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderFragment.bannerAdDelegate")
  public static void injectBannerAdDelegate(ScreenRecorderFragment instance,
      Provider<BannerAdDelegate> bannerAdDelegate) {
    // The field's type is Provider<BannerAdDelegate>. Each get() the fragment makes returns
    // whatever that binding supplies, which may or may not be the same object.
    instance.bannerAdDelegate = bannerAdDelegate;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderFragment.mediaProjectionManager")
  public static void injectMediaProjectionManager(ScreenRecorderFragment instance,
      MediaProjectionManager mediaProjectionManager) {
    instance.mediaProjectionManager = mediaProjectionManager;
  }
}
