/*
 * Builds PlayStatusRepoImpl for Dagger from SharedPreferences obtained through a Provider, which
 * is asked again on every get instead of once at construction.
 */
package com.syrinia.gamelauncher.ui.launcher;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the preferences injected are the ones bound under AppPrefs,
 * not an unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.AppPrefs")
@DaggerGenerated
public final class PlayStatusRepoImpl_Factory implements Factory<PlayStatusRepoImpl> {
  public final Provider<SharedPreferences> preferencesProvider;

  public PlayStatusRepoImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PlayStatusRepoImpl get() {
    return newInstance(preferencesProvider.get());
  }

  public static PlayStatusRepoImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PlayStatusRepoImpl_Factory(preferencesProvider);
  }

  /**
   * Lets callers build the repo straight from a preferences instance, bypassing any Provider.
   */
  public static PlayStatusRepoImpl newInstance(SharedPreferences preferences) {
    return new PlayStatusRepoImpl(preferences);
  }
}
