/*
 * Exposes a RecordConfigImpl as RecordConfig. get() draws an impl from implProvider and passes it,
 * with the ConfigModule, to provideRecorderConfig. The static form of that method wraps the module
 * call in a non-null check.
 */
package com.syrinia.gamelauncher.di.module;

import com.syrinia.gamelauncher.config.RecordConfig;
import com.syrinia.gamelauncher.config.RecordConfigImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded as metadata only. get() itself keeps no result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideRecorderConfigFactory implements Factory<RecordConfig> {
  public final ConfigModule module;

  public final Provider<RecordConfigImpl> implProvider;

  public ConfigModule_ProvideRecorderConfigFactory(ConfigModule module,
      Provider<RecordConfigImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecordConfig get() {
    // implProvider.get() runs before the module method, so a failure while resolving the impl
    // surfaces before the module is reached.
    return provideRecorderConfig(module, implProvider.get());
  }

  public static ConfigModule_ProvideRecorderConfigFactory create(ConfigModule module,
      Provider<RecordConfigImpl> implProvider) {
    return new ConfigModule_ProvideRecorderConfigFactory(module, implProvider);
  }

  public static RecordConfig provideRecorderConfig(ConfigModule instance, RecordConfigImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecorderConfig(impl));
  }
}
