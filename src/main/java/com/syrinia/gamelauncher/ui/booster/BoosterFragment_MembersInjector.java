/*
 * Holds one provider per injected field of BoosterFragment and copies from them into the fragment
 * on each injectMembers call.
 */
package com.syrinia.gamelauncher.ui.booster;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.webgame.WebGameCache;
import com.syrinia.gamelauncher.ad.BannerAdDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Writes BoosterFragment's injected fields directly. The banner delegate is injected as its
 * provider, so the fragment builds one when it asks for it.
 */
@QualifierMetadata
@DaggerGenerated
public final class BoosterFragment_MembersInjector implements MembersInjector<BoosterFragment> {
  public final Provider<BannerAdDelegate> bannerAdDelegateProvider;

  /**
   * Kept as a provider, so each injection draws from it again instead of reusing one value.
   */
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<WebGameCache> webGameCacheProvider;

  public BoosterFragment_MembersInjector(Provider<BannerAdDelegate> bannerAdDelegateProvider,
      Provider<AppConfig> appConfigProvider, Provider<WebGameCache> webGameCacheProvider) {
    this.bannerAdDelegateProvider = bannerAdDelegateProvider;
    this.appConfigProvider = appConfigProvider;
    this.webGameCacheProvider = webGameCacheProvider;
  }

  public static MembersInjector<BoosterFragment> create(
      Provider<BannerAdDelegate> bannerAdDelegateProvider, Provider<AppConfig> appConfigProvider,
      Provider<WebGameCache> webGameCacheProvider) {
    return new BoosterFragment_MembersInjector(bannerAdDelegateProvider, appConfigProvider, webGameCacheProvider);
  }

  @Override
  public void injectMembers(BoosterFragment instance) {
    // Config and cache are resolved with get() at injection time, so their scopes decide whether
    // fragments share an instance. The banner provider is stored as is, and nothing is built for
    // it here.
    injectBannerAdDelegate(instance, bannerAdDelegateProvider);
    injectAppConfig(instance, appConfigProvider.get());
    injectWebGameCache(instance, webGameCacheProvider.get());
  }

  /**
   * Names the field this writer fills; since the static method assigns it from another class, the
   * field can't be private.
   */
  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.booster.BoosterFragment.bannerAdDelegate")
  public static void injectBannerAdDelegate(BoosterFragment instance,
      Provider<BannerAdDelegate> bannerAdDelegate) {
    instance.bannerAdDelegate = bannerAdDelegate;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.booster.BoosterFragment.appConfig")
  public static void injectAppConfig(BoosterFragment instance, AppConfig appConfig) {
    // Overwrites any earlier value, so a second injectMembers replaces all three fields.
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.booster.BoosterFragment.webGameCache")
  public static void injectWebGameCache(BoosterFragment instance, WebGameCache webGameCache) {
    instance.webGameCache = webGameCache;
  }
}
