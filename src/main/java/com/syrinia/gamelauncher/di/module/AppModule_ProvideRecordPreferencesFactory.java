/*
 * Supplies the RecordPrefs-qualified SharedPreferences by passing the Context from contextProvider
 * into AppModule.provideRecordPreferences and rejecting a null result.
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
 * Shares the SharedPreferences type with the AppPrefs factory, so the RecordPrefs qualifier is
 * what tells the two bindings apart; the Singleton scope is metadata only and get() itself caches
 * nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.syrinia.core.di.RecordPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvideRecordPreferencesFactory implements Factory<SharedPreferences> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideRecordPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideRecordPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideRecordPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRecordPreferencesFactory(module, contextProvider);
  }

  // Each call reaches the module; a null from it throws rather than flowing to consumers.
  public static SharedPreferences provideRecordPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecordPreferences(context));
  }
}
