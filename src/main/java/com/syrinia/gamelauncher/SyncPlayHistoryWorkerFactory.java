/*
 * Creates SyncPlayHistoryWorker instances from the caller's context and WorkerParameters plus nine
 * dependencies drawn from the singleton component. Most come from providers. The play-history
 * mapper is built right here around the application context, and the apps-history data manager and
 * the game repo come from component methods.
 */
package com.syrinia.gamelauncher;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syrinia.core_repo.AppHistoryToPlayHistoryMapper;
import com.syrinia.gamelauncher.worker.SyncPlayHistoryWorker;
import com.syrinia.gamelauncher.worker.SyncPlayHistoryWorker_AssistedFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class SyncPlayHistoryWorkerFactory implements SyncPlayHistoryWorker_AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component;

  public SyncPlayHistoryWorkerFactory(
      DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public SyncPlayHistoryWorker create(Context context, WorkerParameters parameters) {
    DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider builder = component;
    // The mapper takes the application context from applicationContextModule, not the context
    // argument. A new mapper is constructed for every worker.
    return new SyncPlayHistoryWorker(context, parameters, builder.singletonC.userSharedPreferencesProvider.get(), builder.singletonC.appConfigProvider.get(), builder.singletonC.playHistoryRepoProvider.get(), builder.singletonC.userSessionProvider.get(), new AppHistoryToPlayHistoryMapper(ApplicationContextModule_ProvideContextFactory.provideContext(builder.singletonC.applicationContextModule)), builder.singletonC.workManagerProvider.get(), DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.createAppsHistoryDataManager(builder.singletonC), builder.singletonC.syncStateLoggerProvider.get(), builder.singletonC.gameRepoImpl());
  }
}
