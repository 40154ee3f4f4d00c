/*
 * Builds a RecordResolution from a Context and a RecordConfig, each read from its Provider when
 * get is called. The static create and newInstance let the factory be built from Providers, or the
 * object be built from plain values, without going through get.
 */
package com.syrinia.gamelauncher.services.screen_record;

import android.content.Context;

import com.syrinia.gamelauncher.config.RecordConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RecordResolution_Factory implements Factory<RecordResolution> {
  public final Provider<Context> contextProvider;

  public final Provider<RecordConfig> recordConfigProvider;

  public RecordResolution_Factory(Provider<Context> contextProvider,
      Provider<RecordConfig> recordConfigProvider) {
    this.contextProvider = contextProvider;
    this.recordConfigProvider = recordConfigProvider;
  }

  @Override
  public RecordResolution get() {
    // No caching: each get constructs a new RecordResolution and calls both Providers again.
    return newInstance(contextProvider.get(), recordConfigProvider.get());
  }

  public static RecordResolution_Factory create(Provider<Context> contextProvider,
      Provider<RecordConfig> recordConfigProvider) {
    return new RecordResolution_Factory(contextProvider, recordConfigProvider);
  }

  public static RecordResolution newInstance(Context context, RecordConfig recordConfig) {
    return new RecordResolution(context, recordConfig);
  }
}
