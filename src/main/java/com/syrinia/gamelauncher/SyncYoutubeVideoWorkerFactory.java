/*
 * Creates SyncYoutubeVideoWorker instances from the caller's context and WorkerParameters. It adds
 * a notification factory and a YouTube repository, both obtained from the singleton component on
 * each create call.
 */
package com.syrinia.gamelauncher;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syrinia.gamelauncher.worker.SyncYoutubeVideoWorker;
import com.syrinia.gamelauncher.worker.SyncYoutubeVideoWorker_AssistedFactory;

public final class SyncYoutubeVideoWorkerFactory implements SyncYoutubeVideoWorker_AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component;

  public SyncYoutubeVideoWorkerFactory(
      DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public SyncYoutubeVideoWorker create(Context context, WorkerParameters parameters) {
    DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider builder = component;
    // Both extra dependencies come from component methods, not providers, so this factory stores
    // nothing but the component reference.
    return new SyncYoutubeVideoWorker(context, parameters, builder.singletonC.oXNotificationFactory(), DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.getYoutubeRepoImpl(builder.singletonC));
  }
}
