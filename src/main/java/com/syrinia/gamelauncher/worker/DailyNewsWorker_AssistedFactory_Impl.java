/*
 * Creates DailyNewsWorker objects by forwarding each create call's context and parameters to a
 * single held DailyNewsWorker_Factory, which fills in every other dependency.
 */
package com.syrinia.gamelauncher.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DailyNewsWorker_AssistedFactory_Impl implements DailyNewsWorker_AssistedFactory {
  public final DailyNewsWorker_Factory factory;

  public DailyNewsWorker_AssistedFactory_Impl(DailyNewsWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public DailyNewsWorker create(Context appContext, WorkerParameters params) {
    return factory.get(appContext, params);
  }

  /**
   * Returns a Provider bound to one new instance, so every lookup through it yields that same
   * object.
   */
  public static Provider<DailyNewsWorker_AssistedFactory> create(
      DailyNewsWorker_Factory factory) {
    return InstanceFactory.create(new DailyNewsWorker_AssistedFactory_Impl(factory));
  }
}
