/*
 * Creates AICutHighlightWorker objects by passing each create call's context and parameters to one
 * held AICutHighlightWorker_Factory. That factory supplies every other constructor dependency, so
 * this class adds no logic of its own.
 */
package com.syrinia.gamelauncher.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class AICutHighlightWorker_AssistedFactory_Impl implements AICutHighlightWorker_AssistedFactory {
  public final AICutHighlightWorker_Factory factory;

  public AICutHighlightWorker_AssistedFactory_Impl(AICutHighlightWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public AICutHighlightWorker create(Context appContext, WorkerParameters params) {
    return factory.get(appContext, params);
  }

  /**
   * Wraps one new instance in a Provider that returns that same instance on every get call.
   */
  public static Provider<AICutHighlightWorker_AssistedFactory> create(
      AICutHighlightWorker_Factory factory) {
    return InstanceFactory.create(new AICutHighlightWorker_AssistedFactory_Impl(factory));
  }
}
