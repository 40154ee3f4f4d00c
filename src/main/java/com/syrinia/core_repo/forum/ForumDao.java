/*
 * Room data-access interface for the forums table, exposed as suspend functions whose Continuation
 * receives the result. Two queries each fetch one ForumEntity, by id or by game and language, and
 * one insert writes a forum.
 */
package com.syrinia.core_repo.forum;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract interface ForumDao {
    @Query(value = "SELECT * FROM forums WHERE id = :id")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getForum(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.syrinia.core_repo.forum.ForumEntity> p1);
    
    /**
     * The return type is a single ForumEntity, so only one row is delivered when several share
     * this game and language, and the result is null when none match.
     */
    @Query(value = "SELECT * FROM forums WHERE gameId = :game AND language = :language")
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object getForumByGameId(@org.jetbrains.annotations.NotNull()
    java.lang.String game, @org.jetbrains.annotations.NotNull()
    java.lang.String language, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.syrinia.core_repo.forum.ForumEntity> p2);
    
    /**
     * REPLACE removes any row whose key conflicts before inserting, so adding a forum with an
     * existing id overwrites the stored one.
     */
    @androidx.room.Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.Object addForum(@org.jetbrains.annotations.NotNull()
    com.syrinia.core_repo.forum.ForumEntity forum, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Unit> p1);
}
