/*
 * Room data access for the post_comments table. It offers suspend reads and writes, plus Flow
 * variants that emit again whenever the table changes, filtered by post (exact forumItemId) or by
 * author (userId through LIKE).
 */
package com.syrinia.core_repo.post.comment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface PostCommentDao {
    /**
     * The forumItemId is matched exactly, letter case included, and a % or _ in it is taken
     * literally.
     */
    @Query("SELECT * FROM post_comments WHERE forumItemId = :forumItemId ORDER BY createAt DESC")
    suspend fun getPostComments(forumItemId: String): List<CommentEntity>

    @Query("SELECT * FROM post_comments WHERE forumItemId = :forumItemId ORDER BY createAt DESC")
    fun observePostComments(forumItemId: String): Flow<List<CommentEntity>>

    /**
     * LIKE makes % and _ in userId act as wildcards, and in SQLite it ignores ASCII letter case;
     * for example, "a%" returns comments by every user id starting with a.
     */
    @Query("SELECT * FROM post_comments WHERE userId LIKE :userId ORDER BY createAt DESC")
    suspend fun getUserComments(userId: String): List<CommentEntity>

    @Query("SELECT * FROM post_comments WHERE userId LIKE :userId ORDER BY createAt DESC")
    fun observeUserComments(userId: String): Flow<List<CommentEntity>>

    /**
     * REPLACE removes any existing row that conflicts on a unique key, such as the primary key,
     * before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(comment: CommentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(comments: List<CommentEntity>)

    @Query("DELETE FROM post_comments WHERE forumItemId = :forumItemId")
    suspend fun deleteByPostId(forumItemId: String)

    @Query("DELETE FROM post_comments WHERE userId LIKE :userId")
    suspend fun deleteByUserId(userId: String)

    @Query("DELETE FROM post_comments WHERE id = :commentId")
    suspend fun delete(commentId: String)
}
