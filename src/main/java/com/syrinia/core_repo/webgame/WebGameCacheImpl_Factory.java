/*
 * Builds WebGameCacheImpl instances for dependency injection from a Context provider and a
 * SharedPreferences provider. get resolves both providers again on every call and passes the
 * results to newInstance. The factory keeps no instance of its own, so any reuse depends on how
 * those providers are scoped. create is the static entry point that wires the providers in.
 */
package com.syrinia.core_repo.webgame;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records the two qualifiers on the dependencies: the application context
 * and the AppPrefs preferences.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.syrinia.core.di.AppPrefs"
})
@DaggerGenerated
public final class WebGameCacheImpl_Factory implements Factory<WebGameCacheImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public WebGameCacheImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WebGameCacheImpl get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static WebGameCacheImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WebGameCacheImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static WebGameCacheImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new WebGameCacheImpl(context, sharedPreferences);
  }
}
