/*
 * Defines the Room row for one launch of a package: a wall-clock start plus start and end readings
 * of time since boot, whose difference gives the session length.
 */
package com.syrinia.core_repo.play_record

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.ZonedDateTime

/**
 * With both boot readings left at their default 0, playTime is 0; start 1000 and end 4000 give
 * 3000.
 */
@Entity(tableName = "play_record")
data class PlayRecord(
    /* 游戏包名 */
    @ColumnInfo(name = "packageName")
    val pkgName: String,
    /* 游戏启动时间 */
    @ColumnInfo(name = "startDateTime")
    val startDateTime: ZonedDateTime,
    /* 开始时的开机时长 */
    @ColumnInfo(name = "startTimeSinceBoot")
    val startTimeSinceBoot: Long = 0,
    /* 退出时间 */
    @ColumnInfo(name = "endTimeSinceBoot")
    val endTimeSinceBoot: Long = 0,
    @ColumnInfo(name = "isGame", defaultValue = "1")
    /* 是否是游戏 */
    val isGame: Boolean = true
) {

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /*本次游玩时长*/
    val playTime: Long
        get() = endTimeSinceBoot - startTimeSinceBoot


}
