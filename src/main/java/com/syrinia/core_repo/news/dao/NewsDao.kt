/*
 * Room queries over news_table that store fetched items, mark one read, and read items back by id,
 * as the newest unread item, or as the latest 50 in LiveData.
 */
package com.syrinia.core_repo.news.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syrinia.core_repo.news.entity.NewsEntity

@Dao
interface NewsDao {

    /**
     * IGNORE keeps an existing row, along with its read flag, when an id repeats.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertNewsList(newsList: List<NewsEntity>)

    @Query("UPDATE news_table SET read = 1 WHERE id = :id")
    suspend fun setNewsRead(id: String)

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM news_table WHERE id = :id")
    suspend fun getNews(id: String): NewsEntity?

    @Query("SELECT * FROM news_table WHERE read = 0 ORDER BY news_publish_date DESC LIMIT 1")
    suspend fun getFirstUnreadNews(): NewsEntity?

    @Query("SELECT * FROM news_table ORDER BY news_publish_date DESC LIMIT 50")
    fun getNewsLiveData(): LiveData<List<NewsEntity>>

}
