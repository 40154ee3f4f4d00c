/*
 * Creates DailyNewsWorker instances. The context and WorkerParameters come from the caller. The
 * store, config, news repo, notification helper, WorkManager and image prefetcher come from the
 * singleton component on each call.
 */
package com.syrinia.gamelauncher;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syrinia.gamelauncher.worker.DailyNewsWorker;
import com.syrinia.gamelauncher.worker.DailyNewsWorker_AssistedFactory;

public final class DailyNewsWorkerFactory implements DailyNewsWorker_AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component;

  public DailyNewsWorkerFactory(
      DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public DailyNewsWorker create(Context context, WorkerParameters parameters) {
    DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider builder = component;
    // notificationHelper() is a component method call, while the other dependencies come from
    // providers. The argument order follows the worker's constructor.
    return new DailyNewsWorker(context, parameters, builder.singletonC.appStoreProvider.get(), builder.singletonC.appConfigProvider.get(), builder.singletonC.newsRepoProvider.get(), builder.singletonC.notificationHelper(), builder.singletonC.workManagerProvider.get(), builder.singletonC.imagePrefetchImplProvider.get());
  }
}
