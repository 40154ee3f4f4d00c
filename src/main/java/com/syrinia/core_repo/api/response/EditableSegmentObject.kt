package com.syrinia.core_repo.api.response

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A highlight segment as the editor shows it: [start] and [end] in seconds, whether the user keeps it ([selected]),
 * and whether the AI cut proposed it ([isAISegment]).
 */
@Parcelize
data class EditableSegmentObject(
    @Json(name = "id") val id: Int,
    @Json(name = "start") val start: Float,
    @Json(name = "end") val end: Float,
    @Json(name = "selected") val selected: Boolean = true,
    @Json(name = "isAISegment") val isAISegment: Boolean = true,
) : Parcelable {
    @IgnoredOnParcel
    val startMs: Long get() = (start * 1000).toLong()

    @IgnoredOnParcel
    val endMs: Long get() = (end * 1000).toLong()

    @IgnoredOnParcel
    val durationMs: Long get() = endMs - startMs

    companion object {
        fun fakes() = (0 until 5).map { EditableSegmentObject(it, it * 4f, it * 4f + 3f, it % 2 == 0, it != 3) }
    }
}
