/*
 * Creates PushRegistrationWorker instances. Besides the caller's context and WorkerParameters,
 * they need only the user session from the singleton component.
 */
package com.syrinia.gamelauncher;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syrinia.gamelauncher.worker.PushRegistrationWorker;
import com.syrinia.gamelauncher.worker.PushRegistrationWorker_AssistedFactory;

public final class PushRegistrationWorkerFactory implements PushRegistrationWorker_AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component;

  public PushRegistrationWorkerFactory(
      DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public PushRegistrationWorker create(Context context, WorkerParameters parameters) {
    DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider builder = component;
    // The session provider is asked on every create, so each worker receives whatever instance
    // that provider yields at that moment.
    return new PushRegistrationWorker(context, parameters, builder.singletonC.userSessionProvider.get());
  }
}
