/*
 * Result of the recent-records query; Room maps its count and updateTime aliases onto these
 * fields.
 */
package com.syrinia.core_repo.record

import androidx.room.ColumnInfo

data class RecordResult(
    @ColumnInfo(name = "packageName")
    val packageName: String,
    @ColumnInfo(name = "count")
    val launchCount: Long,
    @ColumnInfo(name = "updateTime")
    val lastLaunchTime: Long
)
