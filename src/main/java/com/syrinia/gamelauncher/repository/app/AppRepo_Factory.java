/*
 * Dagger factory for AppRepo, which needs nine dependencies: the application Context, the
 * PackageManager, two DAOs, a database transaction runner, coroutine dispatchers, the Play Store
 * repo, the game API and a mapper. It keeps one provider per dependency. get() resolves all nine
 * in a fixed order and forwards them to newInstance, which calls the AppRepo constructor. create()
 * and the public constructor are two equivalent ways to build the factory itself.
 */
package com.syrinia.gamelauncher.repository.app;

import android.content.Context;
import android.content.pm.PackageManager;

import com.syrinia.core.AppCoroutineDispatchers;
import com.syrinia.core_repo.DatabaseTransactionRunner;
import com.syrinia.core_repo.api.GameApi;
import com.syrinia.core_repo.app.dao.AppDao;
import com.syrinia.core_repo.play_record.PlayRecordDao;
import com.syrinia.gamelauncher.repository.play_store.PlayStoreRepo;
import com.syrinia.gamelauncher.ui.launcher.repo.GameInfoToAppMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The one qualifier recorded here is the Hilt application Context, matching the Context provider.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppRepo_Factory implements Factory<AppRepo> {
  public final Provider<Context> contextProvider;

  public final Provider<PackageManager> packageManagerProvider;

  public final Provider<AppDao> appDaoProvider;

  public final Provider<PlayRecordDao> playRecordDaoProvider;

  public final Provider<DatabaseTransactionRunner> databaseTransactionRunnerProvider;

  public final Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;

  public final Provider<PlayStoreRepo> playStoreRepoProvider;

  public final Provider<GameApi> gameApiProvider;

  public final Provider<GameInfoToAppMapper> gameInfoToAppMapperProvider;

  /**
   * Each provider is stored as given and left unresolved, so no dependency is created until get()
   * runs.
   */
  public AppRepo_Factory(Provider<Context> contextProvider,
      Provider<PackageManager> packageManagerProvider, Provider<AppDao> appDaoProvider,
      Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<DatabaseTransactionRunner> databaseTransactionRunnerProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider,
      Provider<PlayStoreRepo> playStoreRepoProvider, Provider<GameApi> gameApiProvider,
      Provider<GameInfoToAppMapper> gameInfoToAppMapperProvider) {
    this.contextProvider = contextProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.appDaoProvider = appDaoProvider;
    this.playRecordDaoProvider = playRecordDaoProvider;
    this.databaseTransactionRunnerProvider = databaseTransactionRunnerProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
    this.playStoreRepoProvider = playStoreRepoProvider;
    this.gameApiProvider = gameApiProvider;
    this.gameInfoToAppMapperProvider = gameInfoToAppMapperProvider;
  }

  @Override
  public AppRepo get() {
    // Providers are resolved left to right in constructor order, Context first and mapper last.
    // All nine types differ, so a misordered argument would not compile. Each call resolves every
    // provider again and builds a new AppRepo, so whether the DAOs or the API are shared across
    // repos depends on how their own providers are bound.
    return newInstance(contextProvider.get(), packageManagerProvider.get(), appDaoProvider.get(), playRecordDaoProvider.get(), databaseTransactionRunnerProvider.get(), appCoroutineDispatchersProvider.get(), playStoreRepoProvider.get(), gameApiProvider.get(), gameInfoToAppMapperProvider.get());
  }

  public static AppRepo_Factory create(Provider<Context> contextProvider,
      Provider<PackageManager> packageManagerProvider, Provider<AppDao> appDaoProvider,
      Provider<PlayRecordDao> playRecordDaoProvider,
      Provider<DatabaseTransactionRunner> databaseTransactionRunnerProvider,
      Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider,
      Provider<PlayStoreRepo> playStoreRepoProvider, Provider<GameApi> gameApiProvider,
      Provider<GameInfoToAppMapper> gameInfoToAppMapperProvider) {
    // Static entry point equivalent to the constructor, taking the providers in the same nine-slot
    // order.
    return new AppRepo_Factory(contextProvider, packageManagerProvider, appDaoProvider, playRecordDaoProvider, databaseTransactionRunnerProvider, appCoroutineDispatchersProvider, playStoreRepoProvider, gameApiProvider, gameInfoToAppMapperProvider);
  }

  public static AppRepo newInstance(Context context, PackageManager packageManager,
      AppDao appDao, PlayRecordDao playRecordDao,
      DatabaseTransactionRunner databaseTransactionRunner,
      AppCoroutineDispatchers appCoroutineDispatchers, PlayStoreRepo playStoreRepo, GameApi gameApi,
      GameInfoToAppMapper gameInfoToAppMapper) {
    // Skips providers entirely, so callers that already hold all nine objects can build an AppRepo
    // directly while get() still routes through the same single construction point.
    return new AppRepo(context, packageManager, appDao, playRecordDao, databaseTransactionRunner, appCoroutineDispatchers, playStoreRepo, gameApi, gameInfoToAppMapper);
  }
}
