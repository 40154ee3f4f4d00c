/*
 * Room row in display_tags_table keyed by package name, so each package appears at most once.
 */
package com.syrinia.core_repo.display_tags

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "display_tags_table")
data class DisplayTag(
    @ColumnInfo(name = "packageName")
    @PrimaryKey
    val packageName: String
)
