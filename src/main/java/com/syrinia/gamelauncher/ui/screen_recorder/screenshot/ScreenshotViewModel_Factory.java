/*
 * Builds ScreenshotViewModel for Dagger from seven dependencies, each held as a Provider. The
 * constructor and create only store the providers, so nothing is resolved until get. get resolves
 * every provider at that moment and hands the results to newInstance, which calls the constructor
 * directly. No scope is recorded, so each get yields a new view model.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot;

import com.syrinia.billing.BillingDealer;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.gamelauncher.ad.AdHelper;
import com.syrinia.gamelauncher.repository.app.AppRepo;
import com.syrinia.gamelauncher.ui.screen_recorder.record.scan.FileScanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenshotViewModel_Factory implements Factory<ScreenshotViewModel> {
  /**
   * Fields hold providers rather than values so each get pulls current instances. Their order
   * matches the ScreenshotViewModel constructor's parameter order.
   */
  public final Provider<BillingDealer> billingDealerProvider;

  public final Provider<FileScanner> fileScannerProvider;

  public final Provider<AdHelper> adHelperProvider;

  public final Provider<LocalScreenshotCache> localScreenshotCacheProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<AppRepo> appRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  public ScreenshotViewModel_Factory(Provider<BillingDealer> billingDealerProvider,
      Provider<FileScanner> fileScannerProvider, Provider<AdHelper> adHelperProvider,
      Provider<LocalScreenshotCache> localScreenshotCacheProvider,
      Provider<GameRepo> gameRepoProvider, Provider<AppRepo> appRepoProvider,
      Provider<AppConfig> appConfigProvider) {
    this.billingDealerProvider = billingDealerProvider;
    this.fileScannerProvider = fileScannerProvider;
    this.adHelperProvider = adHelperProvider;
    this.localScreenshotCacheProvider = localScreenshotCacheProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.appRepoProvider = appRepoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ScreenshotViewModel get() {
    // Providers are resolved left to right in constructor parameter order. If any provider throws,
    // the view model constructor never runs.
    return newInstance(billingDealerProvider.get(), fileScannerProvider.get(), adHelperProvider.get(), localScreenshotCacheProvider.get(), gameRepoProvider.get(), appRepoProvider.get(), appConfigProvider.get());
  }

  /**
   * Plain constructor call, kept as a static entry point for component code.
   */
  public static ScreenshotViewModel_Factory create(
      Provider<BillingDealer> billingDealerProvider, Provider<FileScanner> fileScannerProvider,
      Provider<AdHelper> adHelperProvider,
      Provider<LocalScreenshotCache> localScreenshotCacheProvider,
      Provider<GameRepo> gameRepoProvider, Provider<AppRepo> appRepoProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ScreenshotViewModel_Factory(billingDealerProvider, fileScannerProvider, adHelperProvider, localScreenshotCacheProvider, gameRepoProvider, appRepoProvider, appConfigProvider);
  }

  /**
   * Lets callers that already hold the seven dependencies build the view model without providers.
   * Argument order must stay aligned with the ScreenshotViewModel constructor.
   */
  public static ScreenshotViewModel newInstance(BillingDealer billingDealer, FileScanner fileScanner,
      AdHelper adHelper, LocalScreenshotCache localScreenshotCache, GameRepo gameRepo,
      AppRepo appRepo, AppConfig appConfig) {
    return new ScreenshotViewModel(billingDealer, fileScanner, adHelper, localScreenshotCache, gameRepo, appRepo, appConfig);
  }
}
