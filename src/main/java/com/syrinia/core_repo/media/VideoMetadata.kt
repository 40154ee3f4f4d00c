/*
 * Immutable, parcelable holder of a video's duration and pixel size, with a derived
 * width-to-height ratio.
 */
package com.syrinia.core_repo.media

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class VideoMetadata(
    val duration: Long,
    val width: Long,
    val height: Long
) : Parcelable {

    /**
     * Float division, so 1920x1080 gives about 1.78, height 0 gives Infinity, and the empty
     * instance gives NaN.
     */
    val ratio: Float
        get() = width.toFloat() / height

    companion object {
        val empty = VideoMetadata(0, 0, 0)
    }
}
