package com.syrinia.core_repo.post

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.syrinia.core_repo.api.serialize.PostType
import kotlinx.coroutines.flow.Flow

/**
 * Every list query sorts by createAt DESC, so callers always receive the newest posts first.
 */
@Dao
interface GamePostDao {

    /**
     * Emits null while no row has this id, and emits again after each write to game_posts, even
     * when this row did not change.
     */
    @Query("SELECT * FROM game_posts WHERE id = :postId")
    fun observePost(postId: String): Flow<GamePostEntity?>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM game_posts WHERE id = :postId")
    suspend fun getPost(postId: String): GamePostEntity?

    /**
     * Get posts by game IDs with posts ordered by [GamePostEntity.createAt] in descending order.
     */
    @Query("SELECT * FROM game_posts WHERE gameId IN (:gameIds) ORDER BY createAt DESC")
    suspend fun getGamePosts(gameIds: List<String>): List<GamePostEntity>

    /**
     * SQLite treats an empty IN list as false, so an empty gameIds or languages list returns no
     * rows. It does not mean "any language"; use the overload without languages for that.
     */
    @Query("SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND lang IN (:languages) ORDER BY createAt DESC")
    suspend fun getGamePosts(
        gameIds: List<String>,
        languages: List<String>,
    ): List<GamePostEntity>

    /**
     * With no wildcard in the argument, LIKE matches the whole value but ignores ASCII case, and
     * any % or _ inside the value acts as a wildcard.
     */
    @Query("SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND lang IN (:languages) AND type LIKE :type ORDER BY createAt DESC")
    suspend fun getGamePosts(
        gameIds: List<String>,
        languages: List<String>,
        type: PostType
    ): List<GamePostEntity>

    @Query("SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND type LIKE :type ORDER BY createAt DESC")
    suspend fun getGamePosts(
        gameIds: List<String>,
        type: PostType
    ): List<GamePostEntity>

    /**
     * The same LIKE matching applies to userId, so an id containing % or _ can match other users'
     * rows.
     */
    @Query("SELECT * FROM game_posts WHERE userId LIKE :userId AND type LIKE :type ORDER BY createAt DESC")
    suspend fun getGamePosts(
        userId: String,
        type: PostType
    ): List<GamePostEntity>

    /**
     * Get community posts with languages.
     */
    @Query("SELECT * FROM game_posts WHERE fromCommunity = 1 AND lang IN (:languages) ORDER BY createAt DESC")
    suspend fun getCommunityPosts(languages: List<String>): List<GamePostEntity>

    /**
     * Room stores Boolean columns as 0 or 1, so fromCommunity = 1 selects community posts.
     */
    @Query("SELECT * FROM game_posts WHERE fromCommunity = 1 ORDER BY createAt DESC")
    suspend fun getCommunityPosts(): List<GamePostEntity>

    /**
     * Observe game posts with game IDs ordered by [GamePostEntity.createAt] in descending order.
     */
    @Query("SELECT * FROM game_posts WHERE gameId IN (:gameIds) ORDER BY createAt DESC")
    fun observeGamePosts(gameIds: List<String>): Flow<List<GamePostEntity>>

    /**
     * Room re-runs this query after any change to game_posts, so collectors may receive an
     * identical list again.
     */
    @Query("SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND lang IN (:languages) ORDER BY createAt DESC")
    fun observeGamePosts(
        gameIds: List<String>,
        languages: List<String>,
    ): Flow<List<GamePostEntity>>

    @Query("SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND lang IN (:languages) AND type LIKE :type ORDER BY createAt DESC")
    fun observeGamePosts(
        gameIds: List<String>,
        languages: List<String>,
        type: PostType,
    ): Flow<List<GamePostEntity>>

    @Query("SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND type LIKE :type ORDER BY createAt DESC")
    fun observeGamePosts(
        gameIds: List<String>,
        type: PostType,
    ): Flow<List<GamePostEntity>>

    /**
     * Matches userId and type the same way as the suspend overload with these parameters.
     */
    @Query("SELECT * FROM game_posts WHERE userId LIKE :userId AND type LIKE :type ORDER BY createAt DESC")
    fun observeGamePosts(
        userId: String,
        type: PostType,
    ): Flow<List<GamePostEntity>>

    /**
     * Observe game posts with given game ID and language.
     */
    @Query("SELECT * FROM game_posts WHERE gameId LIKE :gameId AND lang LIKE :lang ORDER BY createAt DESC")
    fun observeGamePosts(gameId: String, lang: String): Flow<List<GamePostEntity>>

    /**
     * Observe community posts with languages.
     */
    @Query("SELECT * FROM game_posts WHERE fromCommunity = 1 AND lang IN (:languages) ORDER BY createAt DESC")
    fun observeCommunityPosts(languages: List<String>): Flow<List<GamePostEntity>>

    /**
     * Unlike the overload that takes languages, this returns community posts in every language.
     */
    @Query("SELECT * FROM game_posts WHERE fromCommunity = 1 ORDER BY createAt DESC")
    fun observeCommunityPosts(): Flow<List<GamePostEntity>>

    /**
     * Update like's state of the given post.
     */
    @Update(entity = GamePostEntity::class)
    suspend fun updateLikeState(likeChange: GamePostLikeChange)

    /**
     * Upsert a post. If a post with the same id already exists, it will be replaced.
     * Otherwise, a new post will be inserted.
     */
    @Upsert(entity = GamePostEntity::class)
    suspend fun upsert(post: PartialGamePostEntity)

    /**
     * Upsert a list of posts. If a post with the same id already exists, it will be replaced.
     * Otherwise, a new post will be inserted.
     */
    @Upsert(entity = GamePostEntity::class)
    suspend fun upsertAll(posts: List<PartialGamePostEntity>)

    /**
     * Inserts the given post into the local cache. If a post with the same id already exists,
     * it is replaced.
     *
     * @param post The post to be inserted into the cache.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(post: GamePostEntity)

    /**
     * Inserts the given posts into the local cache. If a post with the same id already exists,
     * it is replaced.
     *
     * @param posts A list of game posts to be inserted into the cache. Any existing posts with
     *              conflicting IDs will be replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(posts: List<GamePostEntity>)

    /**
     * Delete the post with the given id from the cache.
     * @param postId the id of the post to delete.
     */
    @Query("DELETE FROM game_posts WHERE id = :postId")
    suspend fun delete(postId: String)

    /**
     * Delete all posts from the cache.
     */
    @Query("DELETE FROM game_posts")
    suspend fun deleteAllPosts()

    /**
     * Delete all posts with the given gameIds and postType from the cache.
     * @param gameIds a list of game IDs to delete.
     * @param type the type of the post to delete.
     */
    @Query("DELETE FROM game_posts WHERE gameId IN (:gameIds) AND type LIKE :type")
    suspend fun deleteByGameIdsAndType(gameIds: List<String>, type: PostType)

    /**
     * Delete all posts with the given gameIds from the cache.
     * @param gameIds a list of game IDs to delete.
     */
    @Query("DELETE FROM game_posts WHERE gameId IN (:gameIds)")
    suspend fun deleteByGameIds(gameIds: List<String>)

    /**
     * Delete all posts with the given userId from the cache.
     * @param userId the user ID of the posts to delete.
     */
    @Query("DELETE FROM game_posts WHERE userId LIKE :userId")
    suspend fun deleteByUserId(userId: String)

}
