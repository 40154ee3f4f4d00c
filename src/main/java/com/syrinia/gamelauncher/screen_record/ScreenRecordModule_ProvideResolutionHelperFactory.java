/*
 * Supplies the RecordResolution binding by passing a Context and the RecordConfig to
 * ScreenRecordModule.provideResolutionHelper. Both values are fetched from their providers on each
 * get(), and the stored module instance performs the construction.
 */
package com.syrinia.gamelauncher.screen_record;

import android.content.Context;

import com.syrinia.gamelauncher.config.RecordConfig;
import com.syrinia.gamelauncher.services.screen_record.RecordResolution;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other two module factories in this package, this binding carries no scope. Every
 * request therefore gets whatever provideResolutionHelper returns at that moment, built from the
 * value configProvider yields.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ScreenRecordModule_ProvideResolutionHelperFactory implements Factory<RecordResolution> {
  public final ScreenRecordModule module;

  public final Provider<Context> contextProvider;

  public final Provider<RecordConfig> configProvider;

  public ScreenRecordModule_ProvideResolutionHelperFactory(ScreenRecordModule module,
      Provider<Context> contextProvider, Provider<RecordConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RecordResolution get() {
    return provideResolutionHelper(module, contextProvider.get(), configProvider.get());
  }

  public static ScreenRecordModule_ProvideResolutionHelperFactory create(
      ScreenRecordModule module, Provider<Context> contextProvider,
      Provider<RecordConfig> configProvider) {
    return new ScreenRecordModule_ProvideResolutionHelperFactory(module, contextProvider, configProvider);
  }

  public static RecordResolution provideResolutionHelper(ScreenRecordModule instance,
      Context context, RecordConfig config) {
    // A null result fails fast through checkNotNullFromProvides, so callers of get() never receive
    // a null RecordResolution.
    return Preconditions.checkNotNullFromProvides(instance.provideResolutionHelper(context, config));
  }
}
