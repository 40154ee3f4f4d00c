/*
 * Builds DailyNewsInitializer objects from a coroutine scope and an AppConfig. create only stores
 * the two providers, and get resolves the scope, then the config, and passes both to newInstance,
 * which invokes the constructor. Each get yields a new initializer.
 */
package com.syrinia.gamelauncher.initializer;

import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.ProcessLifetime")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DailyNewsInitializer_Factory implements Factory<DailyNewsInitializer> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<AppConfig> configProvider;

  public DailyNewsInitializer_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<AppConfig> configProvider) {
    this.scopeProvider = scopeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DailyNewsInitializer get() {
    // Argument order is scope then config, matching the constructor; the providers are read on
    // every call and nothing is cached by this factory.
    return newInstance(scopeProvider.get(), configProvider.get());
  }

  public static DailyNewsInitializer_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<AppConfig> configProvider) {
    return new DailyNewsInitializer_Factory(scopeProvider, configProvider);
  }

  public static DailyNewsInitializer newInstance(CoroutineScope scope, AppConfig config) {
    return new DailyNewsInitializer(scope, config);
  }
}
