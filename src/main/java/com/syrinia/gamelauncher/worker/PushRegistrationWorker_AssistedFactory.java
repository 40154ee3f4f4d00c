/*
 * Declares the assisted factory type that builds PushRegistrationWorker objects from context and
 * parameters.
 */
package com.syrinia.gamelauncher.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushRegistrationWorker_AssistedFactory extends WorkerAssistedFactory<PushRegistrationWorker> {
}
