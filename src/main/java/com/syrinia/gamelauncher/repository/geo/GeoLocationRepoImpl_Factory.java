/*
 * Builds a GeoLocationRepoImpl for Dagger from three providers: an ExternalApi, an AppConfig and a
 * SharedPreferences. get() pulls one value from each provider and passes them to newInstance,
 * which calls the constructor. create() is the static entry point a component uses to wire the
 * providers in.
 */
package com.syrinia.gamelauncher.repository.geo;

import android.content.SharedPreferences;

import com.syrinia.core_repo.api.ExternalApi;
import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata leaves the binding unscoped, and the qualifier entry records that one
 * dependency is requested under AppPrefs.
 */
@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.AppPrefs")
@DaggerGenerated
public final class GeoLocationRepoImpl_Factory implements Factory<GeoLocationRepoImpl> {
  public final Provider<ExternalApi> apiProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public GeoLocationRepoImpl_Factory(Provider<ExternalApi> apiProvider,
      Provider<AppConfig> configProvider, Provider<SharedPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GeoLocationRepoImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order;
    // each call yields a new repository.
    return newInstance(apiProvider.get(), configProvider.get(), preferencesProvider.get());
  }

  public static GeoLocationRepoImpl_Factory create(Provider<ExternalApi> apiProvider,
      Provider<AppConfig> configProvider, Provider<SharedPreferences> preferencesProvider) {
    return new GeoLocationRepoImpl_Factory(apiProvider, configProvider, preferencesProvider);
  }

  public static GeoLocationRepoImpl newInstance(ExternalApi api, AppConfig config,
      SharedPreferences preferences) {
    return new GeoLocationRepoImpl(api, config, preferences);
  }
}
