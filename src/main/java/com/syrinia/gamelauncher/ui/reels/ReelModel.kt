/*
 * Holds what the reel player shows for one reel: the video and thumbnail URLs, the resolved author
 * profile and game, the size, the duration and optional engagement stats. @Immutable on the model
 * and its nested types lets Compose treat equal instances as unchanged and skip recomposition. A
 * companion builds placeholder instances.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile

@Immutable
data class ReelModel(
    val reelId: String,
    val videoUrl: String,
    val thumbnailUrl: String,
    val author: Author,
    val gameInfo: GameInfo,
    val duration: Long,
    val width: Long,
    val height: Long,
    val platform: String,
    val videoStats: VideoStats? = null,
    val proxyUrl: String? = null,
) {
    /**
     * Computed once per instance by float division, e.g. 1600 by 900 gives about 1.78. A zero
     * height yields infinity or NaN instead of throwing.
     */
    val ratio = width.toFloat() / height

    @Immutable
    data class VideoStats(
        val likes: Long,
        val isLiked: Boolean,
        val commentCount: Long,
        val viewCount: Long,
    )

    @Immutable
    data class Author(
        val profile: UserProfile,
        val isUserMe: Boolean
    )

    companion object {
        /**
         * The video URL is picked at random from three samples, so two calls with the same index
         * can differ. Even indices mark the author as the current user.
         */
        fun fake(index: Int): ReelModel {
            val videos = listOf(
                "https://media.example/reels/sample1.mp4",
                "https://media.example/reels/sample2.mp4",
                "https://media.example/reels/sample3.mp4",
            )
            return ReelModel(
                reelId = index.toString(),
                videoUrl = videos.random(),
                thumbnailUrl = "https://i.pravatar.cc/100?time=$index",
                author = Author(
                    UserProfile.fake(),
                    index % 2 == 0
                ),
                gameInfo = GameInfo.fake(),
                duration = 123 * 1000L,
                width = 1600L,
                height = 900L,
                platform = "android",
                videoStats = VideoStats(123, true, 789, 456),
            )
        }
    }
}
