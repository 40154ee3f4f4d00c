package com.syrinia.gamelauncher.utils

import com.syrinia.core.constant.PlayHistoryConst
import com.syrinia.gamelauncher.model.history.TimeRange
import java.util.Calendar

/**
 * [TimeRange.start] 和 [TimeRange.end] 起始和结束时间：根据同步时间点列表 [syncHours] 和上次同步的
 * 时间 [lastSyncedTimeInMillis] 计算下次同步的时间区间
 *
 * 同步的本质是获取同步时间前的历史数据，一共有 4 种情况
 *
 * 1. 从未同步过，且当前时间在首次同步时间点之前，需要等到第一个同步时间点
 * 2. 从未同步过，且当前时间在首次同步时间点之后；定时任务触发，同步当前时间范围内的数据
 * 3. 上次成功同步时间在首次同步时间点之前，需要等到第一个同步时间点
 * 4. 上次成功同步时间在首次同步时间点之后，后续同步时间需要等到当天之后的下一个同步时间点
 */
internal fun calculateNextSyncRange(
    syncHours: List<Int>,
    lastSyncedTimeInMillis: Long = 0
): TimeRange {
    // The calendar uses the sync time zone, so hours are compared against syncHours in that zone,
    // not the device zone.
    val calendar = Calendar.getInstance(PlayHistoryConst.SYNC_TIME_ZONE)

    // Set the date according to the last synced date if there is, otherwise use the current date.
    if (lastSyncedTimeInMillis > 0) calendar.timeInMillis = lastSyncedTimeInMillis
    else {
        // The time range is at an hour interval, ignore the minute and second for the current
        // date, to avoid the leftover data between the current date (with minute) and the
        // previous hour.
        calendar.apply {
            // e.g. current time 14:45 becomes 14:00
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
    }
    val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
    // syncHours must be ascending. A start exactly on a sync hour moves to the next one, since
    // only later hours match. An empty list falls through to the next-day branch.
    val nextSyncHour = syncHours.firstOrNull { it > hourOfDay }

    return if (nextSyncHour != null) {
        // e.g. for sync hours [12, 16, 18] and a start of 14:00, the range is [14:00 - 16:00]
        TimeRange(
            start = calendar.time,
            end = calendar.apply { set(Calendar.HOUR_OF_DAY, nextSyncHour) }.time
        )
    } else {
        // e.g. for sync hours [12, 16, 18] and a start of 18:00, the range ends at 12:00 of the
        // next day
        TimeRange(
            start = calendar.time,
            end = calendar.apply {
                // The day is added before the hour is set, so the end is always later than the
                // start. With empty syncHours the end is midnight. Minutes are kept from the
                // start, e.g. a last sync at 14:30 with [12, 16, 18] ends at 16:30.
                add(Calendar.DAY_OF_YEAR, 1)
                set(Calendar.HOUR_OF_DAY, syncHours.getOrNull(0) ?: 0)
            }.time
        )
    }
}
