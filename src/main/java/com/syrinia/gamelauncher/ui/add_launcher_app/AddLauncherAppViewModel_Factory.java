/*
 * Builds AddLauncherAppViewModel for Dagger from four providers, one per constructor dependency.
 * The constructor only stores the providers. Each get() call then asks every provider for a value
 * and passes the four values to newInstance in the constructor's order. The static create and
 * newInstance let other wiring build the factory or the view model without an instance.
 */
package com.syrinia.gamelauncher.ui.add_launcher_app;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.gamelauncher.repository.app.AppScanner;
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepo;
import com.syrinia.gamelauncher.ui.launcher.repo.AppToLauncherAppItemMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddLauncherAppViewModel_Factory implements Factory<AddLauncherAppViewModel> {
  /**
   * Providers are held rather than values, so a dependency is resolved only when get() runs, not
   * when the factory is built.
   */
  public final Provider<AppStore> storeProvider;

  public final Provider<AppToLauncherAppItemMapper> mapperProvider;

  public final Provider<AppScanner> scannerProvider;

  public final Provider<AppSortingRepo> sortingRepoProvider;

  public AddLauncherAppViewModel_Factory(Provider<AppStore> storeProvider,
      Provider<AppToLauncherAppItemMapper> mapperProvider, Provider<AppScanner> scannerProvider,
      Provider<AppSortingRepo> sortingRepoProvider) {
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
    this.scannerProvider = scannerProvider;
    this.sortingRepoProvider = sortingRepoProvider;
  }

  @Override
  public AddLauncherAppViewModel get() {
    // The providers are queried on every call, so scoping decides whether repeated calls share
    // dependencies; this factory keeps no cache.
    return newInstance(storeProvider.get(), mapperProvider.get(), scannerProvider.get(), sortingRepoProvider.get());
  }

  public static AddLauncherAppViewModel_Factory create(Provider<AppStore> storeProvider,
      Provider<AppToLauncherAppItemMapper> mapperProvider, Provider<AppScanner> scannerProvider,
      Provider<AppSortingRepo> sortingRepoProvider) {
    // Only wraps the given providers; none of them is queried here.
    return new AddLauncherAppViewModel_Factory(storeProvider, mapperProvider, scannerProvider, sortingRepoProvider);
  }

  public static AddLauncherAppViewModel newInstance(AppStore store,
      AppToLauncherAppItemMapper mapper, AppScanner scanner, AppSortingRepo sortingRepo) {
    // Argument order must match the view model constructor: store, mapper, scanner, then sorting
    // repo.
    return new AddLauncherAppViewModel(store, mapper, scanner, sortingRepo);
  }
}
