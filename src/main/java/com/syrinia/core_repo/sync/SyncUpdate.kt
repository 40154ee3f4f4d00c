/*
 * Partial row for SyncDao.update that sets registry time, duration and state, all non-null, on the
 * row with this expectSyncTime.
 */
package com.syrinia.core_repo.sync

import java.util.Date

data class SyncUpdate(
    val expectSyncTime: Date,
    val registryTime: Date,
    val durationUntilSync: Long,
    val syncState: SyncState
)
