/*
 * Dagger factory that supplies AppsHistoryDataManager by calling
 * HistoryModule.providerAppsHistoryDataModel with a Context and an AppStore. Each get() resolves
 * both providers and calls the module method again, and no result is cached here. The static
 * method can be used without a factory instance.
 */
package com.syrinia.gamelauncher.ui.history.di;

import android.content.Context;

import com.syrinia.core_repo.app.AppStore;
import com.syrinia.gamelauncher.ui.history.AppsHistoryDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryModule_ProviderAppsHistoryDataModelFactory implements Factory<AppsHistoryDataManager> {
  private final HistoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppStore> appStoreProvider;

  public HistoryModule_ProviderAppsHistoryDataModelFactory(HistoryModule module,
      Provider<Context> contextProvider, Provider<AppStore> appStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appStoreProvider = appStoreProvider;
  }

  @Override
  public AppsHistoryDataManager get() {
    // Dependencies are resolved when get() runs, not when the factory is constructed.
    return providerAppsHistoryDataModel(module, contextProvider.get(), appStoreProvider.get());
  }

  public static HistoryModule_ProviderAppsHistoryDataModelFactory create(HistoryModule module,
      Provider<Context> contextProvider, Provider<AppStore> appStoreProvider) {
    return new HistoryModule_ProviderAppsHistoryDataModelFactory(module, contextProvider, appStoreProvider);
  }

  public static AppsHistoryDataManager providerAppsHistoryDataModel(HistoryModule instance,
      Context context, AppStore appStore) {
    // Throws NullPointerException if the module method returns null, because this binding does not
    // allow null.
    return Preconditions.checkNotNullFromProvides(instance.providerAppsHistoryDataModel(context, appStore));
  }
}
