/*
 * Declares the assisted factory type that builds SyncYoutubeVideoWorker objects from context and
 * parameters.
 */
package com.syrinia.gamelauncher.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncYoutubeVideoWorker_AssistedFactory extends WorkerAssistedFactory<SyncYoutubeVideoWorker> {
}
