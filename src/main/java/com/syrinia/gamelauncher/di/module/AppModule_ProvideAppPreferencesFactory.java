/*
 * Supplies a SharedPreferences by resolving a Context from the injected provider and handing it to
 * AppModule.provideAppPreferences. get() and the static helper share one path, so both reject a
 * null result from the module through Preconditions.checkNotNullFromProvides, which throws instead
 * of returning null.
 */
package com.syrinia.gamelauncher.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier names are recorded only as metadata; get() keeps no cached instance and
 * calls the module on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.core.di.AppPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideAppPreferencesFactory implements Factory<SharedPreferences> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideAppPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAppPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideAppPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAppPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(context));
  }
}
