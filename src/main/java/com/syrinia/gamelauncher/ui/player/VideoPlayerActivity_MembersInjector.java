/*
 * Fills the two injected fields of VideoPlayerActivity. appConfig receives an AppConfig resolved
 * from its provider once per injectMembers call. bannerAdDelegate receives the
 * Provider<BannerAdDelegate> itself, so the activity decides when, and how often, to obtain a
 * delegate. The static inject methods let a component set each field without building this class.
 */
package com.syrinia.gamelauncher.ui.player;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.gamelauncher.ad.BannerAdDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<BannerAdDelegate> bannerAdDelegateProvider;

  public VideoPlayerActivity_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<BannerAdDelegate> bannerAdDelegateProvider) {
    this.appConfigProvider = appConfigProvider;
    this.bannerAdDelegateProvider = bannerAdDelegateProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(Provider<AppConfig> appConfigProvider,
      Provider<BannerAdDelegate> bannerAdDelegateProvider) {
    return new VideoPlayerActivity_MembersInjector(appConfigProvider, bannerAdDelegateProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // AppConfig is resolved here, at injection time, but BannerAdDelegate is not, so any cost or
    // failure of building a delegate is put off until the activity calls get() on the provider.
    injectAppConfig(instance, appConfigProvider.get());
    injectBannerAdDelegate(instance, bannerAdDelegateProvider);
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.player.VideoPlayerActivity.appConfig")
  public static void injectAppConfig(VideoPlayerActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.player.VideoPlayerActivity.bannerAdDelegate")
  public static void injectBannerAdDelegate(VideoPlayerActivity instance,
      Provider<BannerAdDelegate> bannerAdDelegate) {
    instance.bannerAdDelegate = bannerAdDelegate;
  }
}
