/*
 * Holds one package's aggregated launch statistics, filled by Room from the grouped DAO queries by
 * matching each ColumnInfo name to a select alias.
 */
package com.syrinia.core_repo.play_record

import androidx.room.ColumnInfo

data class PlayRecordResult(
    @ColumnInfo(name = "packageName")
    val packageName: String,
    @ColumnInfo(name = "firstLaunchTime")
    val firstLaunchTime: Long,
    @ColumnInfo(name = "lastLaunchTime")
    val lastLaunchTime: Long,
    @ColumnInfo(name = "lastPlayEndTime")
    val lastPlayEndTime: Long,
    @ColumnInfo(name = "totalPlayTime")
    val totalPlayTime: Long,
    @ColumnInfo(name = "count")
    val count: Long,
    @ColumnInfo(name = "isGame")
    val isGame: Boolean,
)
