/*
 * Builds RewardRepoImpl from a Moshi instance, SharedPreferences and a UserApi, and records an
 * AppPrefs qualifier. The scope metadata names Singleton, but this factory caches nothing: get()
 * resolves all three providers and constructs a new repository on every call.
 */
package com.syrinia.core_repo;

import android.content.SharedPreferences;

import com.syrinia.core_repo.api.UserApi;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.syrinia.core.di.AppPrefs")
@DaggerGenerated
public final class RewardRepoImpl_Factory implements Factory<RewardRepoImpl> {
  public final Provider<Moshi> moshiProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<UserApi> apiProvider;

  public RewardRepoImpl_Factory(Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UserApi> apiProvider) {
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RewardRepoImpl get() {
    // The providers are read in constructor parameter order (Moshi, preferences, API), so
    // reordering the parameters means changing this call, newInstance and the constructor
    // together.
    return newInstance(moshiProvider.get(), preferencesProvider.get(), apiProvider.get());
  }

  public static RewardRepoImpl_Factory create(Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UserApi> apiProvider) {
    return new RewardRepoImpl_Factory(moshiProvider, preferencesProvider, apiProvider);
  }

  public static RewardRepoImpl newInstance(Moshi moshi, SharedPreferences preferences, UserApi api) {
    return new RewardRepoImpl(moshi, preferences, api);
  }
}
