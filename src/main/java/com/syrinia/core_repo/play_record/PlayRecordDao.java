/*
 * Room access to the play_record table, where each row holds a package name, a wall-clock start
 * and since-boot start and end values. Grouped queries fold those rows into one PlayRecordResult
 * per package. Count queries report the table size either once or as a Flow that re-emits when the
 * table changes, and insert adds one record at a time.
 */
package com.syrinia.core_repo.play_record;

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
public interface PlayRecordDao {
    /**
     * Session length is endTimeSinceBoot minus startTimeSinceBoot. For a package with sessions
     * 1000→4000 and 5000→6000, totalPlayTime is 3000 + 1000 = 4000 and count is 2. fromTime is
     * exclusive and toTime inclusive, so a row starting exactly at fromTime is left out and one
     * starting at toTime is kept.
     */
    @Query("\n"
            + "        SELECT packageName, \n"
            + "        COUNT(*) AS count,\n"
            + "        MIN(startDateTime) AS firstLaunchTime,\n"
            + "        MAX(startDateTime) AS lastLaunchTime, \n"
            + "        SUM(endTimeSinceBoot - startTimeSinceBoot) AS totalPlayTime,\n"
            + "        MAX(startDateTime + endTimeSinceBoot - startTimeSinceBoot) AS lastPlayEndTime\n"
            + "        FROM play_record\n"
            + "        WHERE startDateTime > :fromTime AND  startDateTime <= :toTime\n"
            + "        GROUP BY packageName\n"
            + "        ORDER BY lastLaunchTime DESC\n"
            + "        ")
    @Nullable
    Object getPlayRecordGroups(long fromTime, long toTime,
            @NotNull Continuation<? super List<PlayRecordResult>> continuation);

    /**
     * Same aggregation as above over every row with no time filter; an empty table gives an empty
     * list.
     */
    @Query("\n"
            + "        SELECT packageName, \n"
            + "        COUNT(*) AS count, \n"
            + "        MIN(startDateTime) AS firstLaunchTime,\n"
            + "        MAX(startDateTime) AS lastLaunchTime, \n"
            + "        SUM(endTimeSinceBoot - startTimeSinceBoot) AS totalPlayTime,\n"
            + "        MAX(startDateTime + endTimeSinceBoot - startTimeSinceBoot) AS lastPlayEndTime\n"
            + "        FROM play_record\n"
            + "        GROUP BY packageName\n"
            + "        ORDER BY lastLaunchTime DESC\n"
            + "        ")
    @Nullable
    Object getAllGroupedPlayRecords(@NotNull Continuation<? super List<PlayRecordResult>> continuation);

    /**
     * Reads the count once; observeCount below runs the same query again whenever play_record
     * changes.
     */
    @Query("SELECT COUNT(*) FROM play_record")
    @Nullable
    Object getCount(@NotNull Continuation<? super Integer> continuation);

    @Query("SELECT COUNT(*) FROM play_record")
    @NotNull
    Flow<Integer> observeCount();

    /**
     * A record whose key already exists overwrites the stored row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull PlayRecord record, @NotNull Continuation<? super Unit> continuation);

    /**
     * The comparison with zero happens in SQL, so the single column read back is already the
     * boolean answer.
     */
    @Query("SELECT (SELECT COUNT(*) FROM play_record) == 0")
    @Nullable
    Object isEmpty(@NotNull Continuation<? super Boolean> continuation);
}
