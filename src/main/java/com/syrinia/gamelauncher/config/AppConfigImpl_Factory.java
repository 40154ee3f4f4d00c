/*
 * Builds AppConfigImpl objects for a Dagger graph. The constructor keeps eight providers. Each
 * get() call asks every provider for a value and hands the eight results, in constructor order, to
 * newInstance, which calls the AppConfigImpl constructor. create is a static wrapper around the
 * factory constructor, and newInstance builds an instance from values the caller already holds,
 * with no providers. The qualifier metadata lists the three qualifier annotations carried by the
 * injected dependencies, which Dagger uses to tell apart bindings of the same type.
 */
package com.syrinia.gamelauncher.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.syrinia.core_repo.tip.TipDao;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.russhwolf.settings.ObservableSettings;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "com.syrinia.core.di.AppPrefs",
    "com.syrinia.core.di.AppVersionName",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppConfigImpl_Factory implements Factory<AppConfigImpl> {
  // Providers are only stored here; no dependency is fetched until get() runs.
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<String> appVersionNameProvider;

  public final Provider<TipDao> tipDaoProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ObservableSettings> observableSettingsProvider;

  public AppConfigImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Moshi> moshiProvider,
      Provider<String> appVersionNameProvider, Provider<TipDao> tipDaoProvider,
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider,
      Provider<ObservableSettings> observableSettingsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.moshiProvider = moshiProvider;
    this.appVersionNameProvider = appVersionNameProvider;
    this.tipDaoProvider = tipDaoProvider;
    this.resourcesProvider = resourcesProvider;
    this.contextProvider = contextProvider;
    this.observableSettingsProvider = observableSettingsProvider;
  }

  @Override
  public AppConfigImpl get() {
    // Every call reads all eight providers afresh, so whether two AppConfigImpl instances share a
    // dependency depends on how that provider is scoped, not on this factory.
    return newInstance(sharedPreferencesProvider.get(), firebaseRemoteConfigProvider.get(), moshiProvider.get(), appVersionNameProvider.get(), tipDaoProvider.get(), resourcesProvider.get(), contextProvider.get(), observableSettingsProvider.get());
  }

  public static AppConfigImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Moshi> moshiProvider,
      Provider<String> appVersionNameProvider, Provider<TipDao> tipDaoProvider,
      Provider<Resources> resourcesProvider, Provider<Context> contextProvider,
      Provider<ObservableSettings> observableSettingsProvider) {
    return new AppConfigImpl_Factory(sharedPreferencesProvider, firebaseRemoteConfigProvider, moshiProvider, appVersionNameProvider, tipDaoProvider, resourcesProvider, contextProvider, observableSettingsProvider);
  }

  // Arguments pass straight through in the same order as the AppConfigImpl constructor parameters;
  // get() is the only caller shown.
  public static AppConfigImpl newInstance(SharedPreferences sharedPreferences,
      FirebaseRemoteConfig firebaseRemoteConfig, Moshi moshi, String appVersionName,
      TipDao tipDao, Resources resources, Context context, ObservableSettings observableSettings) {
    return new AppConfigImpl(sharedPreferences, firebaseRemoteConfig, moshi, appVersionName, tipDao, resources, context, observableSettings);
  }
}
