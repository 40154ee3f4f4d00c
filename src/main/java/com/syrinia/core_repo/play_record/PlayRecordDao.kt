/*
 * Reads and writes launch records in play_record, both per package and as grouped summaries. The
 * three grouped queries share one select list that rolls each package's rows into a
 * PlayRecordResult, newest launch first; they differ only in a time filter and in returning a Flow
 * or a one-shot list.
 */
package com.syrinia.core_repo.play_record

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.ZonedDateTime

@Dao
interface PlayRecordDao {

    /**
     * A record with id 0 gets a fresh generated key, while a record carrying an existing id
     * overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PlayRecord)

    /**
     * lastPlayEndTime adds each row's boot-time span to its stored start; MAX(isGame) marks a
     * package as a game if any one of its rows is.
     */
    @Query(
        """
        SELECT packageName, 
        COUNT(*) AS count, 
        MIN(startDateTime) AS firstLaunchTime,
        MAX(startDateTime) AS lastLaunchTime, 
        SUM(endTimeSinceBoot - startTimeSinceBoot) AS totalPlayTime,
        MAX(startDateTime + endTimeSinceBoot - startTimeSinceBoot) AS lastPlayEndTime,
        MAX(isGame) AS isGame
        FROM play_record
        GROUP BY packageName
        ORDER BY lastLaunchTime DESC
        """
    )
    /**
     * Room re-emits this list whenever play_record changes.
     */
    fun observeAllGroupedPlayRecords(
    ): Flow<List<PlayRecordResult>>


    // 查询，获取总玩时长
    @Query(
        """
        SELECT SUM(endTimeSinceBoot - startTimeSinceBoot)
        FROM play_record
        WHERE packageName = :gameId
        """
    )
    suspend fun getTotalPlayTime(gameId: String): Long

    // 查询，获取最后启动时间
    @Query(
        """
        SELECT MAX(startDateTime)
        FROM play_record
        WHERE packageName = :gameId
        """
    )
    suspend fun getLastLaunchTime(gameId: String): ZonedDateTime?

    // 查询 最后启动游戏
    @Query(
        """
        SELECT packageName
        FROM play_record
        WHERE isGame = 1
        ORDER BY startDateTime DESC LIMIT 1
        """
    )
    /**
     * Considers only rows flagged as games; null when there are none.
     */
    suspend fun getLastPlayGame(): String?

    @Query("SELECT COUNT(*) FROM play_record")
    fun observeCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM play_record")
    suspend fun getCount(): Int

    /**
     * Yields 1, read as true, only when the table has no rows.
     */
    @Query("SELECT (SELECT COUNT(*) FROM play_record) == 0")
    suspend fun isEmpty(): Boolean

    @Query(
        """
        SELECT packageName, 
        COUNT(*) AS count,
        MIN(startDateTime) AS firstLaunchTime,
        MAX(startDateTime) AS lastLaunchTime, 
        SUM(endTimeSinceBoot - startTimeSinceBoot) AS totalPlayTime,
        MAX(startDateTime + endTimeSinceBoot - startTimeSinceBoot) AS lastPlayEndTime,
        MAX(isGame) AS isGame
        FROM play_record
        WHERE startDateTime > :fromTime AND  startDateTime <= :toTime
        GROUP BY packageName
        ORDER BY lastLaunchTime DESC
        """
    )
    /**
     * fromTime is exclusive and toTime inclusive, both compared against the stored startDateTime
     * value.
     */
    suspend fun getPlayRecordGroups(
        fromTime: Long, toTime: Long
    ): List<PlayRecordResult>

    @Query(
        """
        SELECT packageName, 
        COUNT(*) AS count, 
        MIN(startDateTime) AS firstLaunchTime,
        MAX(startDateTime) AS lastLaunchTime, 
        SUM(endTimeSinceBoot - startTimeSinceBoot) AS totalPlayTime,
        MAX(startDateTime + endTimeSinceBoot - startTimeSinceBoot) AS lastPlayEndTime,
        MAX(isGame) AS isGame
        FROM play_record
        GROUP BY packageName
        ORDER BY lastLaunchTime DESC
        """
    )
    suspend fun getAllGroupedPlayRecords(
    ): List<PlayRecordResult>
}
