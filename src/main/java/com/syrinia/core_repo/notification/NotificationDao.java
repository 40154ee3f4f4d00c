/*
 * Room data-access interface for the notifications table. Suspend reads and writes take a Kotlin
 * Continuation and return Object, while the observe methods return Flows that re-emit whenever the
 * table changes. Per-category reads and deletes let a caller work on one category at a time, and
 * insertAll writes a batch.
 */
package com.syrinia.core_repo.notification;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syrinia.core_repo.api.request.NotificationCategory;
import com.syrinia.core_repo.api.response.NotificationEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface NotificationDao {
   /**
    * Rows come back newest first by createAt. The observe variants below have no ORDER BY, so
    * their row order is whatever SQLite returns.
    */
   @Query("SELECT * FROM notifications ORDER BY createAt DESC")
   @Nullable
   Object getAllNotifications(@NotNull Continuation<? super List<NotificationEntity>> continuation);
   
   @Query("SELECT * FROM notifications")
   @NotNull
   Flow<List<NotificationEntity>> observeAllNotifications();

   @Query("SELECT * FROM notifications WHERE category = :category")
   @NotNull
   Flow<List<NotificationEntity>> observeNotifications(@NotNull NotificationCategory category);

   @Query("SELECT * FROM notifications WHERE category = :category ORDER BY createAt DESC")
   @Nullable
   Object getNotifications(@NotNull NotificationCategory category,
           @NotNull Continuation<? super List<NotificationEntity>> continuation);
   
   /**
    * Removes only rows of the given category; deleteAll below clears every category at once.
    */
   @Query("DELETE FROM notifications WHERE category = :category")
   @Nullable
   Object delete(@NotNull NotificationCategory category, @NotNull Continuation<? super Unit> continuation);

   @Query("DELETE FROM notifications")
   @Nullable
   Object deleteAll(@NotNull Continuation<? super Unit> continuation);

   /**
    * On a key conflict the stored row is replaced by the incoming one, so reinserting an existing
    * notification updates it instead of failing.
    */
   @Insert(onConflict = OnConflictStrategy.REPLACE)
   @Nullable
   Object insertAll(@NotNull List<NotificationEntity> notifications, @NotNull Continuation<? super Unit> continuation);
}
