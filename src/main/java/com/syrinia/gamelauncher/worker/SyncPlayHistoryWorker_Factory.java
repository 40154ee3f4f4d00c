/*
 * Builds SyncPlayHistoryWorker objects from the per-call context and WorkManager parameters plus
 * nine dependencies read from stored providers. get resolves them all and passes them to
 * newInstance, and create gives static access to the constructor. The dependency types match those
 * of SyncHelperImpl_Factory, but here the list begins with SharedPreferences rather than
 * WorkManager, so neither argument list can be copied onto the other.
 */
package com.syrinia.gamelauncher.worker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.syrinia.core_repo.AppHistoryToPlayHistoryMapper;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.history.AppsHistoryDataManager;
import com.syrinia.core_repo.play_history.PlayHistoryRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.utils.SyncStateLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Lists UserPrefs in its qualifier metadata, so the graph must be able to satisfy a dependency
 * carrying that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.UserPrefs")
@DaggerGenerated
public final class SyncPlayHistoryWorker_Factory {
  /**
   * Placed first in this class's order, both here and in the constructor, create and newInstance,
   * unlike its third position in SyncHelperImpl_Factory.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<PlayHistoryRepo> playHistoryRepoProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<AppHistoryToPlayHistoryMapper> historyToPlayHistoryMapperProvider;

  /**
   * Gives the worker direct access to WorkManager, separate from the parameters it is constructed
   * with.
   */
  public final Provider<WorkManager> workManagerProvider;

  public final Provider<AppsHistoryDataManager> historyDataManagerProvider;

  public final Provider<SyncStateLogger> stateLoggerProvider;

  public final Provider<GameRepo> gameRepoProvider;

  /**
   * Keeps every provider unresolved; nothing is created until get is called.
   */
  public SyncPlayHistoryWorker_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfig> appConfigProvider, Provider<PlayHistoryRepo> playHistoryRepoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AppHistoryToPlayHistoryMapper> historyToPlayHistoryMapperProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<AppsHistoryDataManager> historyDataManagerProvider,
      Provider<SyncStateLogger> stateLoggerProvider, Provider<GameRepo> gameRepoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appConfigProvider = appConfigProvider;
    this.playHistoryRepoProvider = playHistoryRepoProvider;
    this.userSessionProvider = userSessionProvider;
    this.historyToPlayHistoryMapperProvider = historyToPlayHistoryMapperProvider;
    this.workManagerProvider = workManagerProvider;
    this.historyDataManagerProvider = historyDataManagerProvider;
    this.stateLoggerProvider = stateLoggerProvider;
    this.gameRepoProvider = gameRepoProvider;
  }

  /**
   * Resolves the nine providers left to right each time a worker is requested. An exception from
   * any provider stops creation before the constructor runs.
   */
  public SyncPlayHistoryWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, preferencesProvider.get(), appConfigProvider.get(), playHistoryRepoProvider.get(), userSessionProvider.get(), historyToPlayHistoryMapperProvider.get(), workManagerProvider.get(), historyDataManagerProvider.get(), stateLoggerProvider.get(), gameRepoProvider.get());
  }

  /**
   * Mirrors the constructor's parameter order exactly and simply delegates to it.
   */
  public static SyncPlayHistoryWorker_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<AppConfig> appConfigProvider,
      Provider<PlayHistoryRepo> playHistoryRepoProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AppHistoryToPlayHistoryMapper> historyToPlayHistoryMapperProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<AppsHistoryDataManager> historyDataManagerProvider,
      Provider<SyncStateLogger> stateLoggerProvider, Provider<GameRepo> gameRepoProvider) {
    return new SyncPlayHistoryWorker_Factory(preferencesProvider, appConfigProvider, playHistoryRepoProvider, userSessionProvider, historyToPlayHistoryMapperProvider, workManagerProvider, historyDataManagerProvider, stateLoggerProvider, gameRepoProvider);
  }

  /**
   * Arguments follow appContext and params strictly by position. Every parameter type is distinct,
   * so a reordering that does not match the SyncPlayHistoryWorker constructor is rejected by the
   * compiler.
   */
  public static SyncPlayHistoryWorker newInstance(Context appContext, WorkerParameters params,
      SharedPreferences preferences, AppConfig appConfig, PlayHistoryRepo playHistoryRepo,
      UserSession userSession, AppHistoryToPlayHistoryMapper historyToPlayHistoryMapper,
      WorkManager workManager, AppsHistoryDataManager historyDataManager,
      SyncStateLogger stateLogger, GameRepo gameRepo) {
    return new SyncPlayHistoryWorker(appContext, params, preferences, appConfig, playHistoryRepo, userSession, historyToPlayHistoryMapper, workManager, historyDataManager, stateLogger, gameRepo);
  }
}
