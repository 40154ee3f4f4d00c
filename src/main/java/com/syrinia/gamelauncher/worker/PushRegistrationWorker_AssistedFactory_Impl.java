/*
 * Creates PushRegistrationWorker objects by passing the caller's context and parameters straight
 * to one held PushRegistrationWorker_Factory, which adds the user session dependency.
 */
package com.syrinia.gamelauncher.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushRegistrationWorker_AssistedFactory_Impl implements PushRegistrationWorker_AssistedFactory {
  public final PushRegistrationWorker_Factory factory;

  public PushRegistrationWorker_AssistedFactory_Impl(PushRegistrationWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public PushRegistrationWorker create(Context appContext, WorkerParameters params) {
    return factory.get(appContext, params);
  }

  /**
   * Wraps a single new instance in a Provider whose get always returns that instance.
   */
  public static Provider<PushRegistrationWorker_AssistedFactory> create(
      PushRegistrationWorker_Factory factory) {
    return InstanceFactory.create(new PushRegistrationWorker_AssistedFactory_Impl(factory));
  }
}
