/*
 * Declares suspending lookups of AppHistory lists, either ordered by a TimestampSort in a time
 * zone that defaults to the device's, or bounded by a time range.
 */
package com.syrinia.core_repo.history

import com.syrinia.core_repo.AppHistory
import java.util.TimeZone

interface AppsHistoryDataManager {

    suspend fun getLauncherGameHistory(
        timestampSort: TimestampSort,
        timeZone: TimeZone = TimeZone.getDefault()
    ): List<AppHistory>

    suspend fun getLauncherGameHistory(
        timeRange: LongArray
    ): List<AppHistory>

    suspend fun getAppsHistory(
        timestampSort: TimestampSort,
        timeZone: TimeZone = TimeZone.getDefault()
    ): List<AppHistory>
}
