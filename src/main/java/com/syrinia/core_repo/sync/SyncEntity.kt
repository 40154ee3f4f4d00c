/*
 * One row of the sync table, keyed by expectSyncTime, so no two rows share a time; registryTime
 * and durationUntilSync may stay null.
 */
package com.syrinia.core_repo.sync

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "sync")
data class SyncEntity(
    @PrimaryKey
    val expectSyncTime: Date,
    val registryTime: Date? = null,
    val durationUntilSync: Long? = null,
    val syncState: SyncState
)
