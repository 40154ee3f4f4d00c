/*
 * Holds one reel entry, with its video, thumbnail, game, author details and view count, as
 * immutable Parcelable data. The aspect ratio is derived from width and height, and fake builds
 * sample entries from an index.
 */
package com.syrinia.gamelauncher.ui.launcher.repo

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.GameInfo
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class SimpleReelModel(
    val reelId: String,
    val userId: String,
    val videoUrl: String,
    val thumbnailUrl: String,
    val gameInfo: GameInfo,
    val showYoursTag: Boolean,
    val duration: Long,
    val width: Long,
    val height: Long,
    val platform: String,
    val userPhotoUrl: String,
    val userName: String,
    val isUserSubscribed: Boolean = false,
    val isUserOfficial: Boolean = false,
    val viewCount: Long
) : Parcelable {

    /**
     * Not written to the parcel but recomputed on creation. For example, 1600/900 gives about
     * 1.78. A height of 0 gives Infinity, or NaN when the width is also 0.
     */
    @IgnoredOnParcel
    val ratio = width.toFloat() / height

    companion object {
        /**
         * The index drives the ids, thumbnail query and user name. An even index sets
         * showYoursTag, so 2 gives true and 3 gives false.
         */
        fun fake(index: Int) = SimpleReelModel(
            reelId = index.toString(),
            userId = index.toString(),
            videoUrl = "https://videos.example/sample-reel.mp4",
            thumbnailUrl = "https://i.pravatar.cc/100?time=$index",
            gameInfo = GameInfo.fake(),
            showYoursTag = (index % 2 == 0),
            duration = 123L,
            width = 1600L,
            height = 900L,
            platform = "android",
            userPhotoUrl = "https://i.pravatar.cc/100?time=$index",
            userName = "User $index",
            isUserSubscribed = false,
            isUserOfficial = false,
            viewCount = 9999999L
        )
    }
}
