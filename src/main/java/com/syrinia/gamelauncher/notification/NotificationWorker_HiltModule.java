package com.syrinia.gamelauncher.notification;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A module that binds the Worker_AssistedFactory of the @HiltWorker class with WorkerAssistedFactory
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NotificationWorker.class
)
@dagger.Module
public interface NotificationWorker_HiltModule {

  /**
   * Hilt generated multibinding bindings.
   * @param factory dagger-generated factory that this method binds into the map.
   */
  @Binds
  @IntoMap
  @StringKey("com.syrinia.gamelauncher.notification.NotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      NotificationWorker_AssistedFactory factory);
}
