/*
 * Declares callbacks for the stages of a sync worker: scheduling, enqueueing, syncing and three
 * outcomes, each stamped with a Date.
 */
package com.syrinia.gamelauncher.utils;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface SyncStateLogger {
    void onSchedulingSyncWorker(@NotNull Date date);

    /**
     * Also receives syncTimeLater, a delay whose unit the interface does not fix.
     */
    void onSyncWorkerEnqueued(@NotNull Date date, long syncTimeLater);

    void onSyncedFailure(@NotNull Date date);

    void onSyncedSuccess(@NotNull Date date);

    void onSyncedWithNoData(@NotNull Date date);

    void onSyncing(@NotNull Date date);
}
