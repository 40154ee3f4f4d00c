/*
 * Room data access for the post_comments table. It inserts comments that overwrite on a key
 * conflict, reads them by user or by forumItemId newest first, and deletes them by user, by post
 * or by comment id. Methods taking a Continuation are Kotlin suspend calls, while the Flow methods
 * emit a fresh list whenever the table changes.
 */
package com.syrinia.core_repo.post.comment;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface PostCommentDao {

    /**
     * REPLACE removes any row that clashes on a primary or unique key and writes this one, so
     * inserting an already stored comment refreshes it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    public abstract Object insert(@NotNull CommentEntity commentEntity, @NotNull Continuation<? super Unit> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    public abstract Object insertAll(@NotNull List<CommentEntity> list, @NotNull Continuation<? super Unit> continuation);

    /**
     * With no wildcards, LIKE acts as SQLite's ASCII case-insensitive match, and any % or _ inside
     * userId works as a wildcard.
     */
    @Query("SELECT * FROM post_comments WHERE userId LIKE :userId ORDER BY createAt DESC")
    @Nullable
    public abstract Object getUserComments(@NotNull String userId, @NotNull Continuation<? super List<CommentEntity>> continuation);

    @Query("SELECT * FROM post_comments WHERE forumItemId = :forumItemId ORDER BY createAt DESC")
    @Nullable
    public abstract Object getPostComments(@NotNull String forumItemId, @NotNull Continuation<? super List<CommentEntity>> continuation);

    /**
     * Same query as getUserComments, but it runs again and emits each time post_comments changes.
     */
    @Query("SELECT * FROM post_comments WHERE userId LIKE :userId ORDER BY createAt DESC")
    @NotNull
    public abstract Flow<List<CommentEntity>> observeUserComments(@NotNull String userId);

    @Query("SELECT * FROM post_comments WHERE forumItemId = :forumItemId ORDER BY createAt DESC")
    @NotNull
    public abstract Flow<List<CommentEntity>> observePostComments(@NotNull String forumItemId);

    @Query("DELETE FROM post_comments WHERE userId LIKE :userId")
    @Nullable
    public abstract Object deleteByUserId(@NotNull String userId, @NotNull Continuation<? super Unit> continuation);

    @Query("DELETE FROM post_comments WHERE forumItemId = :forumItemId")
    @Nullable
    public abstract Object deleteByPostId(@NotNull String forumItemId, @NotNull Continuation<? super Unit> continuation);

    @Query("DELETE FROM post_comments WHERE id = :commentId")
    @Nullable
    public abstract Object delete(@NotNull String commentId, @NotNull Continuation<? super Unit> continuation);
}
