/*
 * Dagger factory that builds a PlayStatusRepoImpl around a SharedPreferences instance; get reads
 * the provider once per call and hands the result to newInstance.
 */
package com.syrinia.gamelauncher.ui.launcher.repo;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.AppPrefs")
@DaggerGenerated
public final class PlayStatusRepoImpl_Factory implements Factory<PlayStatusRepoImpl> {
  /**
   * Sole input; each get call reads it again, so the repos share a preferences object only if that
   * binding returns the same one each time.
   */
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

  public static PlayStatusRepoImpl newInstance(SharedPreferences preferences) {
    return new PlayStatusRepoImpl(preferences);
  }
}
