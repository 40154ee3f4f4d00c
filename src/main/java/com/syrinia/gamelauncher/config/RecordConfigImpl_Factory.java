/*
 * Builds RecordConfigImpl objects for a Dagger graph. get() pulls a Context and a
 * SharedPreferences from the stored providers and passes them to newInstance, which calls the
 * RecordConfigImpl constructor; create wraps the factory constructor.
 */
package com.syrinia.gamelauncher.config;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.syrinia.core.di.RecordPrefs"
})
@DaggerGenerated
public final class RecordConfigImpl_Factory implements Factory<RecordConfigImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public RecordConfigImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RecordConfigImpl get() {
    // Context is fetched before SharedPreferences on every call, matching the RecordConfigImpl
    // parameter order, and no value is cached between calls.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static RecordConfigImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RecordConfigImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static RecordConfigImpl newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new RecordConfigImpl(context, sharedPreferences);
  }
}
