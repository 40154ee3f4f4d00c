/*
 * Lets Hilt's worker machinery build NotificationWorker, with Context and WorkerParameters passed
 * in at runtime.
 */
package com.syrinia.gamelauncher.notification;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NotificationWorker_AssistedFactory extends WorkerAssistedFactory<NotificationWorker> {
}
