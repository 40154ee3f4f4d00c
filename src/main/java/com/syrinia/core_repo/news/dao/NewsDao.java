/*
 * Room data-access interface over news_table. Suspending methods insert batches, read or update
 * single rows by id, and fetch the newest unread row. The newest 50 rows by publish date are
 * exposed as LiveData, which Room refreshes when the table changes.
 */
package com.syrinia.core_repo.news.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.syrinia.core_repo.news.entity.NewsEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface NewsDao {
   /**
    * Strategy 5 is Room's IGNORE, matching the adapter's INSERT OR IGNORE, so conflicting rows
    * leave the stored row, including its read flag, untouched.
    */
   @Insert(
      onConflict = 5
   )
   @Nullable
   Object insertNewsList(@NotNull List<NewsEntity> news, @NotNull Continuation<? super Unit> continuation);

   @Query("SELECT * FROM news_table ORDER BY news_publish_date DESC LIMIT 50")
   @NotNull
   LiveData<List<NewsEntity>> getNewsLiveData();

   @Query("SELECT * FROM news_table WHERE id = :id")
   @Nullable
   Object getNews(@NotNull String id, @NotNull Continuation<? super NewsEntity> continuation);

   /**
    * read = 0 matches unread rows, because the insert adapter stores the flag as 1 or 0.
    */
   @Query("SELECT * FROM news_table WHERE read = 0 ORDER BY news_publish_date DESC LIMIT 1")
   @Nullable
   Object getFirstUnreadNews(@NotNull Continuation<? super NewsEntity> continuation);

   @Query("UPDATE news_table SET read = 1 WHERE id = :id")
   @Nullable
   Object setNewsRead(@NotNull String id, @NotNull Continuation<? super Unit> continuation);
}
