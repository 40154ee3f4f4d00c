/*
 * Builds TimberInitializer from a TimberLogger and a SharedPreferences, fetching both from their
 * providers on every get(). The metadata annotation records that an injected value is requested
 * under the AppPrefs qualifier.
 */
package com.syrinia.gamelauncher.initializer.early;

import android.content.SharedPreferences;

import com.syrinia.core.logger.TimberLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.AppPrefs")
@DaggerGenerated
public final class TimberInitializer_Factory implements Factory<TimberInitializer> {
  public final Provider<TimberLogger> loggerProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public TimberInitializer_Factory(Provider<TimberLogger> loggerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TimberInitializer get() {
    // Arguments are evaluated left to right, so the logger provider is queried before the
    // preferences provider, and neither result is kept between calls.
    return newInstance(loggerProvider.get(), preferencesProvider.get());
  }

  public static TimberInitializer_Factory create(Provider<TimberLogger> loggerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new TimberInitializer_Factory(loggerProvider, preferencesProvider);
  }

  public static TimberInitializer newInstance(TimberLogger logger,
      SharedPreferences preferences) {
    return new TimberInitializer(logger, preferences);
  }
}
