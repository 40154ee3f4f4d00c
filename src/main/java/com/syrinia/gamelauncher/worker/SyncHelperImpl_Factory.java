/*
 * Builds SyncHelperImpl objects from nine dependencies held as providers. Unlike the worker
 * factories here, get takes no per-call arguments, since SyncHelperImpl needs no context or worker
 * parameters. Each get resolves every provider and forwards the results to newInstance. The same
 * nine dependency types also feed SyncPlayHistoryWorker_Factory, but their order differs between
 * the two classes.
 */
package com.syrinia.gamelauncher.worker;

import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.syrinia.core_repo.AppHistoryToPlayHistoryMapper;
import com.syrinia.core_repo.config.AppConfig;
import com.syrinia.core_repo.game.GameRepo;
import com.syrinia.core_repo.history.AppsHistoryDataManager;
import com.syrinia.core_repo.play_history.PlayHistoryRepo;
import com.syrinia.core_repo.user.UserSession;
import com.syrinia.gamelauncher.utils.SyncStateLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records UserPrefs as a qualifier used among this class's dependencies, so the graph must provide
 * a binding carrying that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.syrinia.core.di.UserPrefs")
@DaggerGenerated
public final class SyncHelperImpl_Factory implements Factory<SyncHelperImpl> {
  public final Provider<WorkManager> workManagerProvider;

  public final Provider<AppConfig> appConfigProvider;

  /**
   * Yields a SharedPreferences object; which qualified binding supplies it is decided by the
   * graph, not by this class.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<SyncStateLogger> stateLoggerProvider;

  public final Provider<UserSession> userSessionProvider;

  public final Provider<AppsHistoryDataManager> historyDataManagerProvider;

  public final Provider<PlayHistoryRepo> playHistoryRepoProvider;

  public final Provider<GameRepo> gameRepoProvider;

  public final Provider<AppHistoryToPlayHistoryMapper> historyToPlayHistoryMapperProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory stays cheap and
   * has no side effects.
   */
  public SyncHelperImpl_Factory(Provider<WorkManager> workManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<SyncStateLogger> stateLoggerProvider, Provider<UserSession> userSessionProvider,
      Provider<AppsHistoryDataManager> historyDataManagerProvider,
      Provider<PlayHistoryRepo> playHistoryRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<AppHistoryToPlayHistoryMapper> historyToPlayHistoryMapperProvider) {
    this.workManagerProvider = workManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.stateLoggerProvider = stateLoggerProvider;
    this.userSessionProvider = userSessionProvider;
    this.historyDataManagerProvider = historyDataManagerProvider;
    this.playHistoryRepoProvider = playHistoryRepoProvider;
    this.gameRepoProvider = gameRepoProvider;
    this.historyToPlayHistoryMapperProvider = historyToPlayHistoryMapperProvider;
  }

  /**
   * Resolves all nine providers in declaration order on every call. Any scoping that makes
   * SyncHelperImpl a single shared object has to come from the surrounding component, because this
   * method always builds a new one.
   */
  @Override
  public SyncHelperImpl get() {
    return newInstance(workManagerProvider.get(), appConfigProvider.get(), preferencesProvider.get(), stateLoggerProvider.get(), userSessionProvider.get(), historyDataManagerProvider.get(), playHistoryRepoProvider.get(), gameRepoProvider.get(), historyToPlayHistoryMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes identical providers in identical order.
   */
  public static SyncHelperImpl_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<SyncStateLogger> stateLoggerProvider, Provider<UserSession> userSessionProvider,
      Provider<AppsHistoryDataManager> historyDataManagerProvider,
      Provider<PlayHistoryRepo> playHistoryRepoProvider, Provider<GameRepo> gameRepoProvider,
      Provider<AppHistoryToPlayHistoryMapper> historyToPlayHistoryMapperProvider) {
    return new SyncHelperImpl_Factory(workManagerProvider, appConfigProvider, preferencesProvider, stateLoggerProvider, userSessionProvider, historyDataManagerProvider, playHistoryRepoProvider, gameRepoProvider, historyToPlayHistoryMapperProvider);
  }

  /**
   * Passes arguments to the SyncHelperImpl constructor by position, beginning with WorkManager and
   * AppConfig. All nine types differ, so a mismatch with that constructor fails at compile time.
   */
  public static SyncHelperImpl newInstance(WorkManager workManager, AppConfig appConfig,
      SharedPreferences preferences, SyncStateLogger stateLogger, UserSession userSession,
      AppsHistoryDataManager historyDataManager, PlayHistoryRepo playHistoryRepo,
      GameRepo gameRepo, AppHistoryToPlayHistoryMapper historyToPlayHistoryMapper) {
    return new SyncHelperImpl(workManager, appConfig, preferences, stateLogger, userSession, historyDataManager, playHistoryRepo, gameRepo, historyToPlayHistoryMapper);
  }
}
