/*
 * Creates GeoLocationInitializer objects from SharedPreferences, a coroutine scope and a
 * GeoLocationRepo. Here the preferences come before the scope, and this order is kept the same
 * across the constructor, create, get and newInstance. create stores the providers only, while get
 * resolves all three and builds a new initializer on each call.
 */
package com.syrinia.gamelauncher.initializer;

import android.content.SharedPreferences;

import com.syrinia.gamelauncher.repository.geo.GeoLocationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "com.syrinia.core.di.AppPrefs",
    "com.syrinia.core.di.ProcessLifetime"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GeoLocationInitializer_Factory implements Factory<GeoLocationInitializer> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<GeoLocationRepo> repoProvider;

  public GeoLocationInitializer_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CoroutineScope> scopeProvider, Provider<GeoLocationRepo> repoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.scopeProvider = scopeProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GeoLocationInitializer get() {
    // Resolution follows the parameter order: preferences, then scope, then repo.
    return newInstance(preferencesProvider.get(), scopeProvider.get(), repoProvider.get());
  }

  public static GeoLocationInitializer_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<CoroutineScope> scopeProvider,
      Provider<GeoLocationRepo> repoProvider) {
    return new GeoLocationInitializer_Factory(preferencesProvider, scopeProvider, repoProvider);
  }

  public static GeoLocationInitializer newInstance(SharedPreferences preferences,
      CoroutineScope scope, GeoLocationRepo repo) {
    return new GeoLocationInitializer(preferences, scope, repo);
  }
}
