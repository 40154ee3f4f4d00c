/*
 * Declares the assisted factory type that builds SyncPlayHistoryWorker objects from context and
 * parameters.
 */
package com.syrinia.gamelauncher.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncPlayHistoryWorker_AssistedFactory extends WorkerAssistedFactory<SyncPlayHistoryWorker> {
}
