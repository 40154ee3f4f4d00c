package com.syrinia.gamelauncher;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syrinia.gamelauncher.worker.DailyNewsWorker;
import com.syrinia.gamelauncher.worker.DailyNewsWorker_AssistedFactory;

/**
 * Builds DailyNewsWorker, taking its dependencies from the singleton component each time create
 * runs.
 */
public final class DailyNewsWorkerFactory implements DailyNewsWorker_AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.IndexedProvider component;

  public DailyNewsWorkerFactory(
      DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.IndexedProvider component) {
    this.component = component;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.IndexedProvider builder = component;
    // Argument order must match DailyNewsWorker's constructor, since several parameters could be
    // swapped without a type error.
    return new DailyNewsWorker(context, parameters, builder.singletonComponent.appStore.get(), builder.singletonComponent.appConfig.get(), builder.singletonComponent.newsRepo.get(), builder.singletonComponent.notificationHelper(), builder.singletonComponent.workManager.get(), builder.singletonComponent.imagePrefetch.get());
  }
}
