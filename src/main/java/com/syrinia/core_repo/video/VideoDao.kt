/*
 * Room access to the video table: inserts rows and looks one up by MediaStore ID.
 */
package com.syrinia.core_repo.video

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VideoDao {

    /**
     * REPLACE overwrites any row with the same mediaStoreId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(videoEntity: VideoEntity)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM video WHERE mediaStoreId = :mediaStoreId")
    suspend fun getVideoEntity(mediaStoreId: Long): VideoEntity?
}
