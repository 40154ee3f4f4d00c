/*
 * Declares Room access to the game_posts table: suspend insert, upsert and update methods that
 * Room completes through the trailing Continuation, paired get/observe readers, and filtered
 * deletes. Each get* runs once and resumes with its result, while its observe* twin with the same
 * SQL returns a Flow that Room re-queries whenever game_posts changes. Readers filter by user,
 * game, language, post type or community flag, and every list reader sorts newest first by
 * createAt. Parameters compared with LIKE are matched as patterns, and list parameters expand to
 * one bound value per element inside IN (...).
 */
package com.syrinia.core_repo.post;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import androidx.room.Upsert;

import com.syrinia.core_repo.api.serialize.PostType;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface GamePostDao {
    /**
     * With REPLACE, a row whose key clashes is deleted and the new one written, so every column
     * takes the entity's value rather than merging with the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull
    GamePostEntity entity, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * Same REPLACE rule per element; if two elements share an id, the one inserted later is the
     * one kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertAll(@NotNull
    java.util.List<GamePostEntity> entities, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * Writes only the columns PartialGamePostEntity carries: a new id inserts a row, and an
     * existing id updates those columns in place, so columns the partial type lacks, such as
     * fromCommunity, keep their stored values.
     */
    @Upsert(entity = GamePostEntity.class)
    @Nullable
    Object upsert(@NotNull
    PartialGamePostEntity entity, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * List form of upsert; each element is inserted or updated by its own id.
     */
    @Upsert(entity = GamePostEntity.class)
    @Nullable
    Object upsertAll(@NotNull
    java.util.List<PartialGamePostEntity> entities, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * Exact match on id; unlike the list queries there is no ordering, and Room resumes with the
     * matching row.
     */
    @Query(value = "SELECT * FROM game_posts WHERE id = :postId")
    @Nullable
    Object getPost(@NotNull
    java.lang.String postId, @NotNull
    kotlin.coroutines.Continuation<? super GamePostEntity> $completion);

    /**
     * Emits the row for postId and emits again after any write to game_posts, including writes to
     * other rows.
     */
    @Query(value = "SELECT * FROM game_posts WHERE id = :postId")
    @NotNull
    Flow<GamePostEntity> observePost(@NotNull
    java.lang.String postId);

    /**
     * userId and type are LIKE patterns; type is first turned into text by the type converter, so
     * the stored type column must hold that same text to match.
     */
    @Query(value = "SELECT * FROM game_posts WHERE userId LIKE :userId AND type LIKE :type ORDER BY createAt DESC")
    @Nullable
    Object getGamePosts(@NotNull
    java.lang.String userId, @NotNull
    PostType type, @NotNull
    kotlin.coroutines.Continuation<? super java.util.List<GamePostEntity>> $completion);

    @Query(value = "SELECT * FROM game_posts WHERE userId LIKE :userId AND type LIKE :type ORDER BY createAt DESC")
    @NotNull
    Flow<java.util.List<GamePostEntity>> observeGamePosts(@NotNull
    java.lang.String userId, @NotNull
    PostType type);

    /**
     * Posts of any listed game with the given type; an empty gameIds list gives IN (), which
     * matches nothing.
     */
    @Query(value = "SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND type LIKE :type ORDER BY createAt DESC")
    @Nullable
    Object getGamePosts(@NotNull
    java.util.List<java.lang.String> gameIds, @NotNull
    PostType type, @NotNull
    kotlin.coroutines.Continuation<? super java.util.List<GamePostEntity>> $completion);

    @Query(value = "SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND type LIKE :type ORDER BY createAt DESC")
    @NotNull
    Flow<java.util.List<GamePostEntity>> observeGamePosts(@NotNull
    java.util.List<java.lang.String> gameIds, @NotNull
    PostType type);

    /**
     * Same game filter without a type filter, so every post type of the listed games is returned.
     */
    @Query(value = "SELECT * FROM game_posts WHERE gameId IN (:gameIds) ORDER BY createAt DESC")
    @Nullable
    Object getGamePosts(@NotNull
    java.util.List<java.lang.String> gameIds, @NotNull
    kotlin.coroutines.Continuation<? super java.util.List<GamePostEntity>> $completion);

    @Query(value = "SELECT * FROM game_posts WHERE gameId IN (:gameIds) ORDER BY createAt DESC")
    @NotNull
    Flow<java.util.List<GamePostEntity>> observeGamePosts(@NotNull
    java.util.List<java.lang.String> gameIds);

    /**
     * Single game and language, both as LIKE patterns; passing "%" as lang would match every
     * non-null language.
     */
    @Query(value = "SELECT * FROM game_posts WHERE gameId LIKE :gameId AND lang LIKE :lang ORDER BY createAt DESC")
    @NotNull
    Flow<java.util.List<GamePostEntity>> observeGamePosts(@NotNull
    java.lang.String gameId, @NotNull
    java.lang.String lang);

    /**
     * Languages are compared by equality per element through IN, unlike the LIKE-based
     * single-language overload.
     */
    @Query(value = "SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND lang IN (:languages) ORDER BY createAt DESC")
    @Nullable
    Object getGamePosts(@NotNull
    java.util.List<java.lang.String> gameIds, @NotNull
    java.util.List<java.lang.String> languages, @NotNull
    kotlin.coroutines.Continuation<? super java.util.List<GamePostEntity>> $completion);

    @Query(value = "SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND lang IN (:languages) ORDER BY createAt DESC")
    @NotNull
    Flow<java.util.List<GamePostEntity>> observeGamePosts(@NotNull
    java.util.List<java.lang.String> gameIds, @NotNull
    java.util.List<java.lang.String> languages);

    /**
     * A row must be in one of the games, in one of the languages and match the type pattern.
     */
    @Query(value = "SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND lang IN (:languages) AND type LIKE :type ORDER BY createAt DESC")
    @Nullable
    Object getGamePosts(@NotNull
    java.util.List<java.lang.String> gameIds, @NotNull
    java.util.List<java.lang.String> languages, @NotNull
    PostType type, @NotNull
    kotlin.coroutines.Continuation<? super java.util.List<GamePostEntity>> $completion);

    @Query(value = "SELECT * FROM game_posts WHERE gameId IN (:gameIds) AND lang IN (:languages) AND type LIKE :type ORDER BY createAt DESC")
    @NotNull
    Flow<java.util.List<GamePostEntity>> observeGamePosts(@NotNull
    java.util.List<java.lang.String> gameIds, @NotNull
    java.util.List<java.lang.String> languages, @NotNull
    PostType type);

    /**
     * fromCommunity is stored as an integer, so 1 selects rows whose flag is true; posts of every
     * game are included.
     */
    @Query(value = "SELECT * FROM game_posts WHERE fromCommunity = 1 AND lang IN (:languages) ORDER BY createAt DESC")
    @Nullable
    Object getCommunityPosts(@NotNull
    java.util.List<java.lang.String> languages, @NotNull
    kotlin.coroutines.Continuation<? super java.util.List<GamePostEntity>> $completion);

    @Query(value = "SELECT * FROM game_posts WHERE fromCommunity = 1 AND lang IN (:languages) ORDER BY createAt DESC")
    @NotNull
    Flow<java.util.List<GamePostEntity>> observeCommunityPosts(@NotNull
    java.util.List<java.lang.String> languages);

    /**
     * No language filter: every community post, newest first.
     */
    @Query(value = "SELECT * FROM game_posts WHERE fromCommunity = 1 ORDER BY createAt DESC")
    @Nullable
    Object getCommunityPosts(@NotNull
    kotlin.coroutines.Continuation<? super java.util.List<GamePostEntity>> $completion);

    @Query(value = "SELECT * FROM game_posts WHERE fromCommunity = 1 ORDER BY createAt DESC")
    @NotNull
    Flow<java.util.List<GamePostEntity>> observeCommunityPosts();

    /**
     * postId is matched exactly, so only the row with this id is deleted.
     */
    @Query(value = "DELETE FROM game_posts WHERE id = :postId")
    @Nullable
    Object delete(@NotNull
    java.lang.String postId, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * userId is matched as a LIKE pattern, so one containing % or _ removes every row matching
     * that pattern.
     */
    @Query(value = "DELETE FROM game_posts WHERE userId LIKE :userId")
    @Nullable
    Object deleteByUserId(@NotNull
    java.lang.String userId, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * Removes posts of all listed games regardless of type or language.
     */
    @Query(value = "DELETE FROM game_posts WHERE gameId IN (:gameIds)")
    @Nullable
    Object deleteByGameIds(@NotNull
    java.util.List<java.lang.String> gameIds, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * Narrower than deleteByGameIds: only rows of the listed games whose type text matches the
     * converted type.
     */
    @Query(value = "DELETE FROM game_posts WHERE gameId IN (:gameIds) AND type LIKE :type")
    @Nullable
    Object deleteByGameIdsAndType(@NotNull
    java.util.List<java.lang.String> gameIds, @NotNull
    PostType type, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * Clears the whole table; open observers of game_posts then emit empty lists.
     */
    @Query(value = "DELETE FROM game_posts")
    @Nullable
    Object deleteAllPosts(@NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * Room finds the row by the primary key the change carries and writes only the columns
     * GamePostLikeChange declares; if no row has that key, nothing changes.
     */
    @Update(entity = GamePostEntity.class)
    @Nullable
    Object updateLikeState(@NotNull
    GamePostLikeChange change, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
