/*
 * Reports each stage of a scheduled sync, from scheduling and enqueueing to running and its
 * outcome, keyed by the expected sync time.
 */
package com.syrinia.gamelauncher.utils

import java.util.Date

interface SyncStateLogger {
    fun onSchedulingSyncWorker(expectSyncTime: Date)

    fun onSyncWorkerEnqueued(expectSyncTime: Date, durationUntilSync: Long)

    fun onSyncing(expectSyncTime: Date)

    fun onSyncedSuccess(expectSyncTime: Date)

    fun onSyncedWithNoData(expectSyncTime: Date)

    fun onSyncedFailure(expectSyncTime: Date)
}
