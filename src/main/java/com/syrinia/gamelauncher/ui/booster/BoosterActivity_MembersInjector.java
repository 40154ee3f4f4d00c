package com.syrinia.gamelauncher.ui.booster;

import com.syrinia.core_repo.config.AppConfig;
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
public final class BoosterActivity_MembersInjector implements MembersInjector<BoosterActivity> {
  public final Provider<AppConfig> appConfigProvider;

  public final Provider<BoosterViewModel.Factory> vmFactoryProvider;

  public final Provider<BannerAdDelegate> bannerAdDelegateProvider;

  public BoosterActivity_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<BoosterViewModel.Factory> vmFactoryProvider,
      Provider<BannerAdDelegate> bannerAdDelegateProvider) {
    this.appConfigProvider = appConfigProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.bannerAdDelegateProvider = bannerAdDelegateProvider;
  }

  public static MembersInjector<BoosterActivity> create(Provider<AppConfig> appConfigProvider,
      Provider<BoosterViewModel.Factory> vmFactoryProvider,
      Provider<BannerAdDelegate> bannerAdDelegateProvider) {
    return new BoosterActivity_MembersInjector(appConfigProvider, vmFactoryProvider, bannerAdDelegateProvider);
  }

  @Override
  public void injectMembers(BoosterActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectBannerAdDelegate(instance, bannerAdDelegateProvider);
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.booster.BoosterActivity.appConfig")
  public static void injectAppConfig(BoosterActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.booster.BoosterActivity.vmFactory")
  public static void injectVmFactory(BoosterActivity instance, BoosterViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  @InjectedFieldSignature("com.syrinia.gamelauncher.ui.booster.BoosterActivity.bannerAdDelegate")
  public static void injectBannerAdDelegate(BoosterActivity instance,
      Provider<BannerAdDelegate> bannerAdDelegate) {
    instance.bannerAdDelegate = bannerAdDelegate;
  }
}
