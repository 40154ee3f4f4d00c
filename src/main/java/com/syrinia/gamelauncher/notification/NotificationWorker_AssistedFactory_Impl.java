/*
 * Implements the assisted factory by forwarding the runtime Context and WorkerParameters to
 * NotificationWorker_Factory, which adds the injected dependencies.
 */
package com.syrinia.gamelauncher.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationWorker_AssistedFactory_Impl implements NotificationWorker_AssistedFactory {
  public final NotificationWorker_Factory delegateFactory;

  public NotificationWorker_AssistedFactory_Impl(NotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationWorker create(Context context, WorkerParameters parameters) {
    // Each call returns a new worker, because the delegate fetches its providers again every time.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<NotificationWorker_AssistedFactory> create(
      NotificationWorker_Factory delegateFactory) {
    // InstanceFactory wraps this single implementation, so every lookup through the returned
    // provider yields the same object.
    return InstanceFactory.create(new NotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
