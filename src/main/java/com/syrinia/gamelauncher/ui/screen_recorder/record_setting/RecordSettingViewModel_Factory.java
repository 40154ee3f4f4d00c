/*
 * Supplies RecordSettingViewModel instances built from the recording configuration and the app
 * configuration. get reads both providers and calls the constructor through newInstance. The
 * static create and newInstance let callers build the factory, or the view model itself, from
 * values they already hold.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.gamelauncher.config.RecordConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecordSettingViewModel_Factory implements Factory<RecordSettingViewModel> {
  public final Provider<RecordConfig> recordConfigProvider;

  public final Provider<AppConfig> appConfigProvider;

  public RecordSettingViewModel_Factory(Provider<RecordConfig> recordConfigProvider,
      Provider<AppConfig> appConfigProvider) {
    this.recordConfigProvider = recordConfigProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RecordSettingViewModel get() {
    // Nothing is cached here, so each get constructs a separate view model.
    return newInstance(recordConfigProvider.get(), appConfigProvider.get());
  }

  public static RecordSettingViewModel_Factory create(
      Provider<RecordConfig> recordConfigProvider, Provider<AppConfig> appConfigProvider) {
    return new RecordSettingViewModel_Factory(recordConfigProvider, appConfigProvider);
  }

  public static RecordSettingViewModel newInstance(RecordConfig recordConfig,
      AppConfig appConfig) {
    return new RecordSettingViewModel(recordConfig, appConfig);
  }
}
