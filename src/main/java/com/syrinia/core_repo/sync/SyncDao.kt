/*
 * Room access to the sync table, where expectSyncTime finds each row, including for the partial
 * classes given to update and delete.
 */
package com.syrinia.core_repo.sync

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface SyncDao {
    /**
     * Replaces any existing row with the same expectSyncTime.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sync: SyncEntity)

    @Update(entity = SyncEntity::class)
    suspend fun update(sync: SyncUpdate)

    /**
     * Writes only syncState and leaves the other columns of the row unchanged.
     */
    @Update(entity = SyncEntity::class)
    suspend fun updateSyncState(sync: SyncStateUpdate)

    @Delete(entity = SyncEntity::class)
    suspend fun delete(sync:SyncDelete)
}
