/*
 * Produces a WorkManager Configuration from a HiltWorkerFactory. get() resolves the worker factory
 * from factoryProvider and hands it to TaskModule.provideWorkConfiguration, whose result must be
 * non-null.
 */
package com.syrinia.gamelauncher.di.module;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both annotations are empty, so the binding is unscoped and unqualified. With this factory alone,
 * each get() calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskModule_ProvideWorkConfigurationFactory implements Factory<Configuration> {
  public final TaskModule module;

  public final Provider<HiltWorkerFactory> factoryProvider;

  public TaskModule_ProvideWorkConfigurationFactory(TaskModule module,
      Provider<HiltWorkerFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Configuration get() {
    return provideWorkConfiguration(module, factoryProvider.get());
  }

  public static TaskModule_ProvideWorkConfigurationFactory create(TaskModule module,
      Provider<HiltWorkerFactory> factoryProvider) {
    return new TaskModule_ProvideWorkConfigurationFactory(module, factoryProvider);
  }

  public static Configuration provideWorkConfiguration(TaskModule instance,
      HiltWorkerFactory factory) {
    // A null Configuration from the module throws a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkConfiguration(factory));
  }
}
