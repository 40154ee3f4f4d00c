/*
 * Builds AppSortingRepoImpl from five dependencies: coroutine dispatchers, the Android
 * PackageManager, AppStore, GameRepo and AppConfig. The factory keeps only Provider references,
 * and each dependency is resolved when get() runs, so creating the factory touches none of them.
 * The constructor and create are interchangeable. newInstance is the one path to
 * AppSortingRepoImpl's constructor, used both by get() and by callers that already hold the five
 * objects.
 */
package com.syrinia.gamelauncher.ui.launcher.compose;

import android.content.pm.PackageManager;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.app.AppStore;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.game.GameRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppSortingRepoImpl_Factory implements Factory<AppSortingRepoImpl> {
  public final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public final Provider<PackageManager> packageManagerProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<AppConfig> appConfigProvider;

  public AppSortingRepoImpl_Factory(Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<PackageManager> packageManagerProvider, Provider<AppStore> appStoreProvider,
      Provider<GameRepo> gameRepoProvider, Provider<AppConfig> appConfigProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.appStoreProvider = appStoreProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AppSortingRepoImpl get() {
    // Providers are read in parameter order, dispatchers first. If one throws, the providers after
    // it are not called.
    return newInstance(dispatchersProvider.get(), packageManagerProvider.get(), appStoreProvider.get(), gameRepoProvider.get(), appConfigProvider.get());
  }

  public static AppSortingRepoImpl_Factory create(
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<PackageManager> packageManagerProvider, Provider<AppStore> appStoreProvider,
      Provider<GameRepo> gameRepoProvider, Provider<AppConfig> appConfigProvider) {
    return new AppSortingRepoImpl_Factory(dispatchersProvider, packageManagerProvider, appStoreProvider, gameRepoProvider, appConfigProvider);
  }

  /**
   * Argument order must match AppSortingRepoImpl's constructor. All five types differ, so a
   * mismatch is a compile error rather than a silent swap.
   */
  public static AppSortingRepoImpl newInstance(AppCoroutineDispatchers dispatchers,
      PackageManager packageManager, AppStore appStore, GameRepo gameRepo,
      AppConfig appConfig) {
    return new AppSortingRepoImpl(dispatchers, packageManager, appStore, gameRepo, appConfig);
  }
}
