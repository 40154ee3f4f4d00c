/*
 * Creates SyncYoutubeVideoWorker objects by handing each create call's context and parameters to
 * one held SyncYoutubeVideoWorker_Factory, which is responsible for any other dependencies.
 */
package com.syrinia.gamelauncher.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncYoutubeVideoWorker_AssistedFactory_Impl implements SyncYoutubeVideoWorker_AssistedFactory {
  public final SyncYoutubeVideoWorker_Factory factory;

  public SyncYoutubeVideoWorker_AssistedFactory_Impl(SyncYoutubeVideoWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public SyncYoutubeVideoWorker create(Context appContext, WorkerParameters params) {
    return factory.get(appContext, params);
  }

  /**
   * Wraps a single new instance in a Provider that returns that same object on every get.
   */
  public static Provider<SyncYoutubeVideoWorker_AssistedFactory> create(
      SyncYoutubeVideoWorker_Factory factory) {
    return InstanceFactory.create(new SyncYoutubeVideoWorker_AssistedFactory_Impl(factory));
  }
}
