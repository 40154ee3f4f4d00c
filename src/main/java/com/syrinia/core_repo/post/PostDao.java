/*
 * Room access to the older posts table, marked deprecated: paged reads by forum id or forum
 * language, a bulk REPLACE insert, and deletes by forum or by id.
 */
package com.syrinia.core_repo.post;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Deprecated(message = "to be removed, use @ChatPostDao instead")
@Dao
public interface PostDao {
    /**
     * Room's PagingSource loads pages by Integer position, newest created_at first, and is
     * invalidated when posts changes, so the pager reloads.
     */
    @Query(value = "SELECT * FROM posts WHERE forum_id LIKE :forumId ORDER BY created_at DESC")
    @NotNull
    PagingSource<java.lang.Integer, PostEntity> pagingSource(@NotNull
    java.lang.String forumId);

    /**
     * language is a LIKE pattern on forum_language, not an exact match.
     */
    @Query(value = "SELECT * FROM posts WHERE forum_language LIKE :language ORDER BY created_at DESC")
    @NotNull
    PagingSource<java.lang.Integer, PostEntity> pagingSourceByLanguage(@NotNull
    java.lang.String language);

    /**
     * A post whose id already exists replaces the old row.
     */
    @Insert(onConflict =     androidx.room.OnConflictStrategy.REPLACE)
    @Nullable
    Object insertAll(@NotNull
    java.util.List<PostEntity> posts, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * forumId is matched with LIKE, so a value with % or _ can remove rows from several forums.
     */
    @Query(value = "DELETE FROM posts WHERE forum_id LIKE :forumId")
    @Nullable
    Object deleteByForumId(@NotNull
    java.lang.String forumId, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /**
     * postId is matched exactly, so only the row with this id is deleted.
     */
    @Query(value = "DELETE FROM posts WHERE id = :postId")
    @Nullable
    Object delete(@NotNull
    java.lang.String postId, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
}
