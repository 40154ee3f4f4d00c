/*
 * Dagger factory that builds a CategoryGameRepoImpl from seven providers. The static create only
 * stores the providers; each get call then pulls one value from every provider and passes them to
 * newInstance, which calls the constructor directly. Whether two repos share the same session,
 * store or API depends on how those providers are scoped, not on this class.
 */
package com.syrinia.gamelauncher.ui.launcher.repo;

import android.content.Context;

import com.dropbox.android.external.store4.Store;
import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.repository.geo.GeoLocationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CategoryGameRepoImpl_Factory implements Factory<CategoryGameRepoImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<UserSession> sessionProvider;

  /**
   * The store maps String keys to lists of strings; its exact type must match the binding, or the
   * graph will not resolve.
   */
  public final Provider<Store<String, List<String>>> storeProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<GameApi> apiProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<GeoLocationRepo> geoLocationRepoProvider;

  public CategoryGameRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<UserSession> sessionProvider, Provider<Store<String, List<String>>> storeProvider,
      Provider<AppConfig> configProvider, Provider<GameApi> apiProvider,
      Provider<AppStore> appStoreProvider, Provider<GeoLocationRepo> geoLocationRepoProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.apiProvider = apiProvider;
    this.appStoreProvider = appStoreProvider;
    this.geoLocationRepoProvider = geoLocationRepoProvider;
  }

  @Override
  public CategoryGameRepoImpl get() {
    // Providers are read in constructor order, from context through geoLocationRepo; if one
    // throws, the later providers are not read and no repo is built.
    return newInstance(contextProvider.get(), sessionProvider.get(), storeProvider.get(), configProvider.get(), apiProvider.get(), appStoreProvider.get(), geoLocationRepoProvider.get());
  }

  public static CategoryGameRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserSession> sessionProvider, Provider<Store<String, List<String>>> storeProvider,
      Provider<AppConfig> configProvider, Provider<GameApi> apiProvider,
      Provider<AppStore> appStoreProvider, Provider<GeoLocationRepo> geoLocationRepoProvider) {
    // Creates a new factory on every call; it keeps only the references it is given and does not
    // read any provider at this point.
    return new CategoryGameRepoImpl_Factory(contextProvider, sessionProvider, storeProvider, configProvider, apiProvider, appStoreProvider, geoLocationRepoProvider);
  }

  /**
   * Lets callers build the repo from explicit arguments without going through providers, with the
   * same argument order as the constructor.
   */
  public static CategoryGameRepoImpl newInstance(Context context, UserSession session,
      Store<String, List<String>> store, AppConfig config, GameApi api, AppStore appStore,
      GeoLocationRepo geoLocationRepo) {
    return new CategoryGameRepoImpl(context, session, store, config, api, appStore, geoLocationRepo);
  }
}
