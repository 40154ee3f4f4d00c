/*
 * Dagger factory for AppScannerImpl, holding providers for its six dependencies: the application
 * Context, the app store, the Play Store repo, the sorting repo, the app config and the network
 * monitor. get() resolves them in constructor order and passes them to newInstance, which performs
 * the actual construction.
 */
package com.syrinia.gamelauncher.repository.app;

import android.content.Context;

import com.syrinia.core.network.NetworkMonitor;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo;
import com.syrinia.gamelauncher.ui.launcher.compose.AppSortingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppScannerImpl_Factory implements Factory<AppScannerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<PlayStoreRepo> playStoreRepoProvider;

  public final Provider<AppSortingRepo> appSortingRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Only stores the providers, so building the factory creates none of the six dependencies; they
   * are resolved later, when get() runs.
   */
  public AppScannerImpl_Factory(Provider<Context> contextProvider,
      Provider<AppStore> appStoreProvider, Provider<PlayStoreRepo> playStoreRepoProvider,
      Provider<AppSortingRepo> appSortingRepoProvider, Provider<AppConfig> appConfigProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.contextProvider = contextProvider;
    this.appStoreProvider = appStoreProvider;
    this.playStoreRepoProvider = playStoreRepoProvider;
    this.appSortingRepoProvider = appSortingRepoProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public AppScannerImpl get() {
    // Each call resolves all six providers afresh, in the order Context, store, Play Store repo,
    // sorting repo, config, monitor, and returns a new AppScannerImpl. Because the six types are
    // distinct, a wrong order cannot compile.
    return newInstance(contextProvider.get(), appStoreProvider.get(), playStoreRepoProvider.get(), appSortingRepoProvider.get(), appConfigProvider.get(), networkMonitorProvider.get());
  }

  public static AppScannerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppStore> appStoreProvider, Provider<PlayStoreRepo> playStoreRepoProvider,
      Provider<AppSortingRepo> appSortingRepoProvider, Provider<AppConfig> appConfigProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    // Static counterpart of the constructor, taking the same six providers.
    return new AppScannerImpl_Factory(contextProvider, appStoreProvider, playStoreRepoProvider, appSortingRepoProvider, appConfigProvider, networkMonitorProvider);
  }

  public static AppScannerImpl newInstance(Context context, AppStore appStore,
      PlayStoreRepo playStoreRepo, AppSortingRepo appSortingRepo, AppConfig appConfig,
      NetworkMonitor networkMonitor) {
    // Direct construction for a caller that already has the six objects; get() also routes through
    // here.
    return new AppScannerImpl(context, appStore, playStoreRepo, appSortingRepo, appConfig, networkMonitor);
  }
}
