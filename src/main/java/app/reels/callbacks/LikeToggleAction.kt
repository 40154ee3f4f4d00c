package app.reels.callbacks

import com.syrinia.gamelauncher.ui.reels.ReelModel

/**
 * Toggle the like status of the video. If it's already liked, it will be unliked.
 */
internal class LikeToggleAction(
    private val videoStats: ReelModel.VideoStats,
    private val onUnlikeReel: () -> Unit,
    private val onLikeReel: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Reads the liked flag at call time, so exactly one callback runs per tap.
        if (videoStats.isLiked) {
            onUnlikeReel()
        } else {
            onLikeReel()
        }
    }
}
