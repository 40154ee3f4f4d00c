/*
 * Builds OXFloatingViewModel instances from five collaborators: dispatchers, app configuration,
 * app store, a foreground watcher and a boost client. The factory stores one provider per
 * collaborator, and each get() call asks all five for a value and passes them, in constructor
 * order, to newInstance, which constructs a new view model every time.
 */
package com.syrinia.gamelauncher.services.oxfloating;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.gamelauncher.boost.BoostClient;
import com.syrinia.gamelauncher.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OXFloatingViewModel_Factory implements Factory<OXFloatingViewModel> {
  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<AppConfig> configProvider;

  private final Provider<AppStore> storeProvider;

  // Typed on the ForegroundWatcher interface, so which implementation arrives depends on the
  // graph's binding, not on this factory.
  private final Provider<ForegroundWatcher> watcherProvider;

  private final Provider<BoostClient> clientProvider;

  public OXFloatingViewModel_Factory(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AppConfig> configProvider, Provider<AppStore> storeProvider,
      Provider<ForegroundWatcher> watcherProvider, Provider<BoostClient> clientProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.watcherProvider = watcherProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public OXFloatingViewModel get() {
    // Providers are called left to right in argument order; if one throws, the later ones are not
    // called and no view model is created.
    return newInstance(dispatchersProvider.get(), configProvider.get(), storeProvider.get(), watcherProvider.get(), clientProvider.get());
  }

  public static OXFloatingViewModel_Factory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<AppConfig> configProvider,
      Provider<AppStore> storeProvider, Provider<ForegroundWatcher> watcherProvider,
      Provider<BoostClient> clientProvider) {
    return new OXFloatingViewModel_Factory(dispatchersProvider, configProvider, storeProvider, watcherProvider, clientProvider);
  }

  public static OXFloatingViewModel newInstance(AppCoroutineDispatchers dispatchers,
      AppConfig config, AppStore store, ForegroundWatcher watcher, BoostClient client) {
    return new OXFloatingViewModel(dispatchers, config, store, watcher, client);
  }
}
