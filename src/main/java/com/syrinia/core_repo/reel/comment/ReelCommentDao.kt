/*
 * Room access to reel_comments: upserts keyed on the primary key, deletes by comment or reel id,
 * and reads a reel's comments newest first, either once or as a Flow that emits again whenever the
 * table changes.
 */
package com.syrinia.core_repo.reel.comment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ReelCommentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(comments: List<ReelCommentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(comment: ReelCommentEntity)

    /**
     * SQLite LIKE with the bare argument compares ASCII case-insensitively, and any % or _ in the
     * argument act as wildcards.
     */
    @Query("DELETE FROM reel_comments WHERE id LIKE :commentId")
    suspend fun delete(commentId: String)

    @Query("DELETE FROM reel_comments WHERE reelsUuid LIKE :reelId")
    suspend fun deleteByReelId(reelId: String)

    @Query("SELECT * FROM reel_comments WHERE reelsUuid LIKE :reelId ORDER BY createAt DESC")
    fun observeReelComments(reelId: String): Flow<List<ReelCommentEntity>>

    @Query("SELECT * FROM reel_comments WHERE reelsUuid LIKE :reelId ORDER BY createAt DESC")
    suspend fun getReelComments(reelId: String): List<ReelCommentEntity>
}
