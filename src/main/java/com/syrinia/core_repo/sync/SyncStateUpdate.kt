/*
 * Partial row for SyncDao.updateSyncState that changes only the state of the row with this
 * expectSyncTime.
 */
package com.syrinia.core_repo.sync

import java.util.Date

data class SyncStateUpdate(
    val expectSyncTime: Date,
    val syncState: SyncState
)
