/*
 * Room queries over record_table: insert or replace a record, read every row, or fetch recent
 * per-package summaries.
 */
package com.syrinia.core_repo.record

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(recordEntity: RecordEntity)

    /**
     * Groups rows by package and keeps only those whose latest timestamp is strictly after from,
     * so from=1000 drops one last seen at 1000; returns newest first, at most limit rows.
     */
    @Query(
        """
        SELECT packageName, COUNT(*) AS count, MAX(timestamp) AS updateTime
        FROM record_table
        GROUP BY packageName
        HAVING updateTime > :from ORDER BY updateTime DESC
        LIMIT :limit
        """
    )
    /**
     * 获取期间内最近访问的游戏记录
     */
    suspend fun getRecentAppRecords(from: Long, limit: Int): List<RecordResult>?

    /**
     * 获取所有数据
     */
    @Query("SELECT * FROM record_table")
    suspend fun getAllRecords(): List<RecordEntity>?
}
