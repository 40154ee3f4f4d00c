/*
 * Room row in record_table keyed by package name, so a replacing insert keeps one timestamp and
 * duration per package.
 */
package com.syrinia.core_repo.record

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "record_table")
data class RecordEntity(
    @ColumnInfo(name = "packageName")
    @PrimaryKey
    val packageName: String,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long,
    @ColumnInfo(name = "duration")
    val duration: Long = 0
)
