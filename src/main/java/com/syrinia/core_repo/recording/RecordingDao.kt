/*
 * Room queries over the recording table: list rows newest first, optionally filtered by game,
 * insert with replacement, and delete by video URI.
 */
package com.syrinia.core_repo.recording

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecordingDao {

    @Query("SELECT * FROM recording ORDER BY createAt DESC")
    suspend fun getRecordings(): List<RecordingEntity>

    /**
     * Matches gameId anywhere inside the gameTags text, so any tag string containing it also
     * matches.
     */
    @Query("SELECT * FROM recording WHERE gameTags LIKE '%' || :gameId || '%' ORDER BY createAt DESC")
    suspend fun getRecordings(gameId: String): List<RecordingEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recording: RecordingEntity)

    @Query("DELETE FROM recording WHERE videoUri = :videoUri")
    suspend fun delete(videoUri: String)
}
