package com.syrinia.gamelauncher.worker;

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
    topLevelClass = PushRegistrationWorker.class
)
@dagger.Module
public interface PushRegistrationWorker_HiltModule {

  /**
   * Hilt generated multibinding bindings.
   * @param factory dagger-generated factory that this method binds into the map.
   */
  @Binds
  @IntoMap
  @StringKey("com.syrinia.gamelauncher.worker.PushRegistrationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushRegistrationWorker_AssistedFactory factory);
}
