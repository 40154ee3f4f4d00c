/*
 * Dagger factory that builds a HotGamesRepoImpl from a GameApi provider and a GeoLocationRepo
 * provider. Each get call reads both providers, API first, and passes them to newInstance, which
 * calls the constructor.
 */
package com.syrinia.gamelauncher.ui.launcher.repo;

import com.syrinia.core_repo.api.GameApi;
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HotGamesRepoImpl_Factory implements Factory<HotGamesRepoImpl> {
  public final Provider<GameApi> apiProvider;

  public final Provider<GeoLocationRepo> geoLocationRepoProvider;

  public HotGamesRepoImpl_Factory(Provider<GameApi> apiProvider,
      Provider<GeoLocationRepo> geoLocationRepoProvider) {
    this.apiProvider = apiProvider;
    this.geoLocationRepoProvider = geoLocationRepoProvider;
  }

  @Override
  public HotGamesRepoImpl get() {
    // Providers are read on every call, so two get calls yield two repos that share dependencies
    // only if those providers are scoped.
    return newInstance(apiProvider.get(), geoLocationRepoProvider.get());
  }

  public static HotGamesRepoImpl_Factory create(Provider<GameApi> apiProvider,
      Provider<GeoLocationRepo> geoLocationRepoProvider) {
    return new HotGamesRepoImpl_Factory(apiProvider, geoLocationRepoProvider);
  }

  /**
   * Direct construction path with explicit arguments, in constructor order.
   */
  public static HotGamesRepoImpl newInstance(GameApi api, GeoLocationRepo geoLocationRepo) {
    return new HotGamesRepoImpl(api, geoLocationRepo);
  }
}
