/*
 * Supplies SharedPreferences by passing a Context from contextProvider to
 * AppModule.provideUserPreferences, through the static helper, on each get(). The helper can also
 * be called directly with an explicit module and context.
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
 * The qualifiers mark the result as the user-preferences binding and its Context as the
 * application context. Despite the singleton scope, this factory does no caching of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.core.di.UserPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideUserPreferencesFactory implements Factory<SharedPreferences> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideUserPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideUserPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideUserPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUserPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideUserPreferences(AppModule instance, Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences(context));
  }
}
