/*
 * Supplies GamingServiceViewModel instances to Dagger by resolving five providers (foreground
 * watcher, dispatchers, config, app store and gaming-service repository) and passing them to the
 * view model's constructor. The empty qualifier metadata means none of these dependencies carries
 * a qualifier. create() stores the providers, and each get() resolves all five and builds a new
 * view model.
 */
package com.syrinia.gamelauncher.services.gaming;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamingServiceViewModel_Factory implements Factory<GamingServiceViewModel> {
  /**
   * Typed by the ForegroundWatcher type rather than ForegroundWatcherImpl, so the view model
   * receives whatever the graph binds to that type.
   */
  public final Provider<ForegroundWatcher> watcherProvider;

  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<AppStore> storeProvider;

  public final Provider<GamingServiceRepo> repoProvider;

  public GamingServiceViewModel_Factory(Provider<ForegroundWatcher> watcherProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<AppConfig> configProvider,
      Provider<AppStore> storeProvider, Provider<GamingServiceRepo> repoProvider) {
    this.watcherProvider = watcherProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GamingServiceViewModel get() {
    // All five providers are called on every get(), in constructor order, so each view model is
    // built from freshly resolved dependencies.
    return newInstance(watcherProvider.get(), dispatchersProvider.get(), configProvider.get(), storeProvider.get(), repoProvider.get());
  }

  public static GamingServiceViewModel_Factory create(Provider<ForegroundWatcher> watcherProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<AppConfig> configProvider,
      Provider<AppStore> storeProvider, Provider<GamingServiceRepo> repoProvider) {
    return new GamingServiceViewModel_Factory(watcherProvider, dispatchersProvider, configProvider, storeProvider, repoProvider);
  }

  public static GamingServiceViewModel newInstance(ForegroundWatcher watcher,
      AppCoroutineDispatchers dispatchers, AppConfig config, AppStore store,
      GamingServiceRepo repo) {
    return new GamingServiceViewModel(watcher, dispatchers, config, store, repo);
  }
}
