/*
 * Creates SyncPlayHistoryWorker objects by forwarding each create call's context and parameters to
 * one held SyncPlayHistoryWorker_Factory, which supplies the nine remaining dependencies.
 */
package com.syrinia.gamelauncher.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncPlayHistoryWorker_AssistedFactory_Impl implements SyncPlayHistoryWorker_AssistedFactory {
  public final SyncPlayHistoryWorker_Factory factory;

  public SyncPlayHistoryWorker_AssistedFactory_Impl(SyncPlayHistoryWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public SyncPlayHistoryWorker create(Context appContext, WorkerParameters params) {
    return factory.get(appContext, params);
  }

  /**
   * Returns a Provider fixed to one new instance, so repeated lookups share that object.
   */
  public static Provider<SyncPlayHistoryWorker_AssistedFactory> create(
      SyncPlayHistoryWorker_Factory factory) {
    return InstanceFactory.create(new SyncPlayHistoryWorker_AssistedFactory_Impl(factory));
  }
}
