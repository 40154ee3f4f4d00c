/*
 * Declares the assisted factory type that builds AICutHighlightWorker objects from a context and
 * worker parameters.
 */
package com.syrinia.gamelauncher.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AICutHighlightWorker_AssistedFactory extends WorkerAssistedFactory<AICutHighlightWorker> {
}
