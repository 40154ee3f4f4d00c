package com.syrinia.gamelauncher;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.syrinia.gamelauncher.notification.NotificationWorker;
import com.syrinia.gamelauncher.notification.NotificationWorker_AssistedFactory;

/**
 * Builds NotificationWorker. Nothing is resolved when this factory is constructed; every
 * dependency is fetched inside create.
 */
public final class NotificationWorkerFactory implements NotificationWorker_AssistedFactory {
  public final DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.IndexedProvider component;

  public NotificationWorkerFactory(
      DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.IndexedProvider component) {
    this.component = component;
  }

  @Override
  public ListenableWorker create(Context context, WorkerParameters parameters) {
    DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.IndexedProvider builder = component;
    // The arguments mix provider get() calls and component methods, and their order must match
    // NotificationWorker's constructor.
    return new NotificationWorker(context, parameters, builder.singletonComponent.oxNotificationFactory(), builder.singletonComponent.moshi.get(), DaggerApp_HiltComponents_SingletonC.SingletonComponentImpl.createNotificationMapper(builder.singletonComponent), builder.singletonComponent.notificationHelper(), builder.singletonComponent.imagePrefetch.get(), builder.singletonComponent.chatChannelObserver.get(), builder.singletonComponent.userRepo(), builder.singletonComponent.userSession.get(), builder.singletonComponent.channelMonitor.get(), builder.singletonComponent.aiCutManagerProvider.get());
  }
}
