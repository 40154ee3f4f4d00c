/*
 * Room row for the forums table, keyed by id; every column defaults to an empty value except
 * platform, which defaults to PLATFORM_ANDROID.
 */
package com.syrinia.core_repo.forum

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "forums")
data class ForumEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String = "",
    @ColumnInfo(name = "gameId") val gameId: String = "",
    @ColumnInfo(name = "language") val language: String = "",
    @ColumnInfo(name = "unionIds") val unionIds: List<String> = emptyList(),
    @ColumnInfo(name = "platform") val platform: String = PLATFORM_ANDROID
) {
  /**
   * These are the two values that the platform column is expected to hold.
   */
  companion object {
    const val PLATFORM_ANDROID = "android"
    const val PLATFORM_IOS = "ios"
  }
}
