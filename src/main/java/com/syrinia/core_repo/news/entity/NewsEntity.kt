/*
 * Room row for news_table that wraps News, whose columns take a news_ prefix, so publishDate
 * becomes news_publish_date, and each row starts unread.
 */
package com.syrinia.core_repo.news.entity

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Immutable
@Entity(tableName = "news_table")
@Parcelize
data class NewsEntity(
    @PrimaryKey val id: String,
    @Embedded(prefix = "news_") val news: News,
    @ColumnInfo(name = "package_name") val packageName: String,
    val read: Boolean = false
) : Parcelable
