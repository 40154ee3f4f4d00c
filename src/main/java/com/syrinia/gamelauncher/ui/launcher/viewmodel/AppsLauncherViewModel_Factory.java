/*
 * Builds AppsLauncherViewModel instances. The public constructor and the static create method both
 * store one javax.inject Provider per dependency. Each get call asks every provider for a value,
 * in constructor-argument order, and passes the values to newInstance, which calls the view-model
 * constructor directly. The factory caches nothing between calls, so whether dependencies are
 * shared across view models depends on how each provider is scoped.
 */
package com.syrinia.gamelauncher.ui.launcher.viewmodel;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.history.AppsHistoryDataManager;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.audio.AudioHelper;
import com.syrinia.gamelauncher.config.AppConfig;
import com.syrinia.gamelauncher.repository.app.AppScanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppsLauncherViewModel_Factory implements Factory<AppsLauncherViewModel> {
  private final Provider<AppStore> appStoreProvider;

  private final Provider<AudioHelper> audioHelperProvider;

  private final Provider<AdHelper> adHelperProvider;

  private final Provider<AppScanner> appScannerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider;

  public AppsLauncherViewModel_Factory(Provider<AppStore> appStoreProvider,
      Provider<AudioHelper> audioHelperProvider, Provider<AdHelper> adHelperProvider,
      Provider<AppScanner> appScannerProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider) {
    this.appStoreProvider = appStoreProvider;
    this.audioHelperProvider = audioHelperProvider;
    this.adHelperProvider = adHelperProvider;
    this.appScannerProvider = appScannerProvider;
    this.appConfigProvider = appConfigProvider;
    this.appsHistoryDataManagerProvider = appsHistoryDataManagerProvider;
  }

  @Override
  public AppsLauncherViewModel get() {
    // A new view model is built on every call, and all six providers are resolved again each time
    // rather than when the factory is constructed.
    return newInstance(appStoreProvider.get(), audioHelperProvider.get(), adHelperProvider.get(), appScannerProvider.get(), appConfigProvider.get(), appsHistoryDataManagerProvider.get());
  }

  public static AppsLauncherViewModel_Factory create(Provider<AppStore> appStoreProvider,
      Provider<AudioHelper> audioHelperProvider, Provider<AdHelper> adHelperProvider,
      Provider<AppScanner> appScannerProvider, Provider<AppConfig> appConfigProvider,
      Provider<AppsHistoryDataManager> appsHistoryDataManagerProvider) {
    // Equivalent to the constructor with the same arguments, and it returns a fresh factory on
    // each call. The key-module factory, by contrast, hands back one shared instance.
    return new AppsLauncherViewModel_Factory(appStoreProvider, audioHelperProvider, adHelperProvider, appScannerProvider, appConfigProvider, appsHistoryDataManagerProvider);
  }

  public static AppsLauncherViewModel newInstance(AppStore appStore, AudioHelper audioHelper,
      AdHelper adHelper, AppScanner appScanner, AppConfig appConfig,
      AppsHistoryDataManager appsHistoryDataManager) {
    // Lets a caller that already holds the resolved dependencies build the view model without
    // going through providers. The argument order matches the AppsLauncherViewModel constructor.
    return new AppsLauncherViewModel(appStore, audioHelper, adHelper, appScanner, appConfig, appsHistoryDataManager);
  }
}
