/*
 * Parcelable news item that Room embeds, and that counts as valid only with a non-empty title,
 * thumbnail and link and a nonzero date.
 */
package com.syrinia.core_repo.news.entity

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.room.ColumnInfo
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class News(
    val title: String,
    val source: String,
    @ColumnInfo(name = "publish_date") val publishDate: Long,
    val link: String,
    @ColumnInfo(name = "thumbnail_url") val thumbnailUrl: String = "",
    val subtitle: String = ""
) : Parcelable {
    /**
     * Source and subtitle are not checked, and an item left with the default empty thumbnailUrl
     * always fails.
     */
    fun valid(): Boolean {
        return title.isNotEmpty() && thumbnailUrl.isNotEmpty() && link.isNotEmpty() && publishDate != 0L
    }
}
