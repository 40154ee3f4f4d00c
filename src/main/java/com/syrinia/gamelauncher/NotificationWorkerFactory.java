/*
 * Creates NotificationWorker instances from the caller's context and WorkerParameters plus ten
 * dependencies taken from the singleton component each time create runs. Some of these are
 * provider lookups. Others are component method calls, among them the notification mapper and the
 * user repository.
 */
package com.syrinia.gamelauncher;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syrinia.gamelauncher.notification.NotificationWorker;
import com.syrinia.gamelauncher.notification.NotificationWorker_AssistedFactory;

public final class NotificationWorkerFactory implements NotificationWorker_AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component;

  public NotificationWorkerFactory(
      DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider component) {
    this.component = component;
  }

  @Override
  public NotificationWorker create(Context context, WorkerParameters parameters) {
    DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.SwitchingProvider builder = component;
    // The arguments are positional and must line up with the worker's constructor parameters.
    return new NotificationWorker(context, parameters, builder.singletonC.oXNotificationFactory(), builder.singletonC.moshiProvider.get(), DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.createNotificationMapper(builder.singletonC), builder.singletonC.notificationHelper(), builder.singletonC.imagePrefetchImplProvider.get(), builder.singletonC.chatChannelObserverImplProvider.get(), builder.singletonC.userRepoImpl(), builder.singletonC.userSessionProvider.get(), builder.singletonC.channelMonitorProvider.get(), builder.singletonC.aICutManagerProvider.get());
  }
}
