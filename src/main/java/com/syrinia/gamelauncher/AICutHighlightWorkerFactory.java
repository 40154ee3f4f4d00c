/*
 * Creates AICutHighlightWorker instances from the context and WorkerParameters passed to create.
 * Every other constructor argument comes from the shared singleton component. Each create call
 * reads those providers and accessor methods again, so every worker gets what the component yields
 * at that moment.
 */
package com.syrinia.gamelauncher;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syrinia.gamelauncher.worker.AICutHighlightWorker;
import com.syrinia.gamelauncher.worker.AICutHighlightWorker_AssistedFactory;

public final class AICutHighlightWorkerFactory implements AICutHighlightWorker_AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component;

  public AICutHighlightWorkerFactory(
      DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public AICutHighlightWorker create(Context context, WorkerParameters parameters) {
    DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider builder = component;
    // The arguments are positional and must follow the worker's constructor order. Two of them
    // come from component methods rather than from providers.
    return new AICutHighlightWorker(context, parameters, builder.singletonC.oXNotificationFactory(), builder.singletonC.userSessionProvider.get(), builder.singletonC.aICutManagerProvider.get(), builder.singletonC.notificationHelper(), builder.singletonC.appConfigProvider.get(), builder.singletonC.appStoreProvider.get(), builder.singletonC.videoDao(), builder.singletonC.moshiProvider.get(), builder.singletonC.highlightApiProvider.get());
  }
}
