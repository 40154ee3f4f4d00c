/*
 * Exposes an AppConfigImpl as the AppConfig type. get() takes an instance from implProvider and
 * hands it to ConfigModule.provideAppConfig through the static helper, which rejects null.
 */
package com.syrinia.gamelauncher.di.module;

import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.gamelauncher.config.AppConfigImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideAppConfigFactory implements Factory<AppConfig> {
  public final ConfigModule module;

  /**
   * This provider is asked at each get(), so whether the same AppConfigImpl comes back depends on
   * the provider, not on this class.
   */
  public final Provider<AppConfigImpl> implProvider;

  public ConfigModule_ProvideAppConfigFactory(ConfigModule module,
      Provider<AppConfigImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppConfig get() {
    return provideAppConfig(module, implProvider.get());
  }

  public static ConfigModule_ProvideAppConfigFactory create(ConfigModule module,
      Provider<AppConfigImpl> implProvider) {
    return new ConfigModule_ProvideAppConfigFactory(module, implProvider);
  }

  /**
   * It is static, so it can be called with an explicit module and impl without a factory instance.
   */
  public static AppConfig provideAppConfig(ConfigModule instance, AppConfigImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfig(impl));
  }
}
