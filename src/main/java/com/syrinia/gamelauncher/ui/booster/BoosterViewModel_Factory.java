/*
 * Builds a BoosterViewModel from two values given at call time, the package name and the shortcut
 * flag, plus five dependencies taken from providers. BoosterViewModel_Factory_Impl forwards its
 * create call to get(), which resolves every provider at that moment. get() then passes all seven
 * values to newInstance, the only place here that calls the constructor. The class implements no
 * Dagger factory interface, because the caller must supply pkgName and shortcutMode.
 */
package com.syrinia.gamelauncher.ui.booster;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.repository.app.AppScanner;
import com.syrinia.gamelauncher.ui.launcher.PlayStatusRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoosterViewModel_Factory {
  public final Provider<StatusUseCase> statusUseCaseProvider;

  public final Provider<PlayStatusRepo> playStatusRepoProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<AdHelper> adHelperProvider;

  public final Provider<AppScanner> appScannerProvider;

  public BoosterViewModel_Factory(Provider<StatusUseCase> statusUseCaseProvider,
      Provider<PlayStatusRepo> playStatusRepoProvider, Provider<AppStore> appStoreProvider,
      Provider<AdHelper> adHelperProvider, Provider<AppScanner> appScannerProvider) {
    this.statusUseCaseProvider = statusUseCaseProvider;
    this.playStatusRepoProvider = playStatusRepoProvider;
    this.appStoreProvider = appStoreProvider;
    this.adHelperProvider = adHelperProvider;
    this.appScannerProvider = appScannerProvider;
  }

  // Each call makes a new view model and calls get() on all five providers, in
  // constructor-argument order.
  public BoosterViewModel get(String pkgName, boolean shortcutMode) {
    return newInstance(pkgName, shortcutMode, statusUseCaseProvider.get(), playStatusRepoProvider.get(), appStoreProvider.get(), adHelperProvider.get(), appScannerProvider.get());
  }

  public static BoosterViewModel_Factory create(Provider<StatusUseCase> statusUseCaseProvider,
      Provider<PlayStatusRepo> playStatusRepoProvider, Provider<AppStore> appStoreProvider,
      Provider<AdHelper> adHelperProvider, Provider<AppScanner> appScannerProvider) {
    return new BoosterViewModel_Factory(statusUseCaseProvider, playStatusRepoProvider, appStoreProvider, adHelperProvider, appScannerProvider);
  }

  // The argument order must match BoosterViewModel's constructor exactly: the String and boolean
  // come first, then the five dependencies.
  public static BoosterViewModel newInstance(String pkgName, boolean shortcutMode,
      StatusUseCase statusUseCase, PlayStatusRepo playStatusRepo, AppStore appStore,
      AdHelper adHelper, AppScanner appScanner) {
    return new BoosterViewModel(pkgName, shortcutMode, statusUseCase, playStatusRepo, appStore, adHelper, appScanner);
  }
}
