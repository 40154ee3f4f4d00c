/*
 * Declares the assisted factory type that builds DailyNewsWorker objects from context and
 * parameters.
 */
package com.syrinia.gamelauncher.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DailyNewsWorker_AssistedFactory extends WorkerAssistedFactory<DailyNewsWorker> {
}
