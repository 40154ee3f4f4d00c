/*
 * Adds SyncYoutubeVideoWorker_AssistedFactory to a Hilt singleton-component map of worker
 * factories, keyed by the worker's fully qualified class name, so a lookup by that name reaches
 * this factory.
 */
package com.syrinia.gamelauncher.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SyncYoutubeVideoWorker.class
)
@Module
@InstallIn(SingletonComponent.class)
public interface SyncYoutubeVideoWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.syrinia.gamelauncher.worker.SyncYoutubeVideoWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SyncYoutubeVideoWorker_AssistedFactory factory);
}
