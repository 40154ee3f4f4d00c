/*
 * Creates LanguageRepoImpl from a coroutine scope, shared preferences and the app config. The two
 * qualifiers recorded in the metadata above pick which scope and preferences bindings feed this
 * factory. Each get() resolves all three providers in constructor order and constructs a new repo.
 * newInstance serves callers that already hold the values.
 */
package com.syrinia.gamelauncher.ui.setting.language;

import android.content.SharedPreferences;

import com.syrinia.core_repo.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "com.syrinia.core.di.ProcessLifetime",
    "com.syrinia.core.di.AppPrefs"
})
@DaggerGenerated
public final class LanguageRepoImpl_Factory implements Factory<LanguageRepoImpl> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<AppConfig> configProvider;

  public LanguageRepoImpl_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<AppConfig> configProvider) {
    this.scopeProvider = scopeProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LanguageRepoImpl get() {
    // Order matters only for matching constructor parameters: scope first, then preferences, then
    // config. Each call produces a separate LanguageRepoImpl.
    return newInstance(scopeProvider.get(), preferencesProvider.get(), configProvider.get());
  }

  public static LanguageRepoImpl_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<AppConfig> configProvider) {
    return new LanguageRepoImpl_Factory(scopeProvider, preferencesProvider, configProvider);
  }

  // Static so the repo can be built directly from resolved values, bypassing providers.
  public static LanguageRepoImpl newInstance(CoroutineScope scope, SharedPreferences preferences,
      AppConfig config) {
    return new LanguageRepoImpl(scope, preferences, config);
  }
}
