/*
 * Builds TipsViewModel instances, giving each one the AppConfig taken from the held provider at
 * the moment get() runs.
 */
package com.syrinia.gamelauncher.ui.dialog.tip;

import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TipsViewModel_Factory implements Factory<TipsViewModel> {
  private final Provider<AppConfig> appConfigProvider;

  public TipsViewModel_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public TipsViewModel get() {
    return newInstance(appConfigProvider.get());
  }

  public static TipsViewModel_Factory create(Provider<AppConfig> appConfigProvider) {
    return new TipsViewModel_Factory(appConfigProvider);
  }

  /**
   * Constructs directly for callers that already hold an AppConfig, bypassing the provider.
   */
  public static TipsViewModel newInstance(AppConfig appConfig) {
    return new TipsViewModel(appConfig);
  }
}
