/*
 * Builds AdFreeEncryptorImpl objects for the Dagger library from four providers: an application
 * Context, a SharedPreferences qualified by AppPrefs, an AppConfig and an ExternalApi. get() pulls
 * one value from each provider when it is called and passes them to newInstance, so each call
 * constructs a fresh instance. create() only stores the providers, while newInstance builds
 * directly from values that are already resolved.
 */
package com.syrinia.gamelauncher.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrinia.core_repo.api.ExternalApi;
import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier list names the two qualified inputs: ApplicationContext for the Context and
 * AppPrefs for the preferences. The empty scope list means this binding has no scope.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.syrinia.core.di.AppPrefs"})
@DaggerGenerated
public final class AdFreeEncryptorImpl_Factory implements Factory<AdFreeEncryptorImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<ExternalApi> externalApiProvider;

  public AdFreeEncryptorImpl_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfig> appConfigProvider, Provider<ExternalApi> externalApiProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.appConfigProvider = appConfigProvider;
    this.externalApiProvider = externalApiProvider;
  }

  @Override
  public AdFreeEncryptorImpl get() {
    // The providers are called in argument order, starting with the context; if any of them
    // throws, no instance is built.
    return newInstance(contextProvider.get(), preferencesProvider.get(), appConfigProvider.get(), externalApiProvider.get());
  }

  public static AdFreeEncryptorImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ExternalApi> externalApiProvider) {
    return new AdFreeEncryptorImpl_Factory(contextProvider, preferencesProvider, appConfigProvider, externalApiProvider);
  }

  public static AdFreeEncryptorImpl newInstance(Context context, SharedPreferences preferences,
      AppConfig appConfig, ExternalApi externalApi) {
    return new AdFreeEncryptorImpl(context, preferences, appConfig, externalApi);
  }
}
