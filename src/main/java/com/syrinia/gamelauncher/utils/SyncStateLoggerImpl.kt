/*
 * Implements SyncStateLogger with every callback empty, so each sync stage report is accepted and
 * discarded without any side effect.
 */
package com.syrinia.gamelauncher.utils

import java.util.Date
import javax.inject.Inject

class SyncStateLoggerImpl @Inject constructor() : SyncStateLogger {
    override fun onSchedulingSyncWorker(expectSyncTime: Date) {
    }

    override fun onSyncWorkerEnqueued(expectSyncTime: Date, durationUntilSync: Long) {
    }

    override fun onSyncing(expectSyncTime: Date) {
    }

    override fun onSyncedSuccess(expectSyncTime: Date) {
    }

    override fun onSyncedWithNoData(expectSyncTime: Date) {
    }

    override fun onSyncedFailure(expectSyncTime: Date) {
    }
}
