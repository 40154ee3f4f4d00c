/*
 * Builds BoostClientImpl objects from three providers. get pulls one value from each provider and
 * passes them to the constructor in the order context, config, string. create wraps the providers
 * in a factory, and newInstance constructs directly from ready values.
 */
package com.syrinia.gamelauncher.boost;

import android.content.Context;

import com.syrinia.gamelauncher.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BoostClientImpl_Factory implements Factory<BoostClientImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> configProvider;

  private final Provider<String> stringProvider;

  public BoostClientImpl_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<String> stringProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BoostClientImpl get() {
    // Each call to get constructs a new BoostClientImpl. The providers are queried again on every
    // call, so whether their values are shared depends on them.
    return newInstance(contextProvider.get(), configProvider.get(), stringProvider.get());
  }

  public static BoostClientImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> configProvider, Provider<String> stringProvider) {
    return new BoostClientImpl_Factory(contextProvider, configProvider, stringProvider);
  }

  public static BoostClientImpl newInstance(Context context, AppConfig config, String string) {
    return new BoostClientImpl(context, config, string);
  }
}
