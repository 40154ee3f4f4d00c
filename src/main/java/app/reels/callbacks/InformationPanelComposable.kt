/*
 * Holds a reel, its like flag, a modifier and the panel callbacks so that InformationPanel can be
 * drawn later through a call with no arguments. Every value is a val fixed at construction. A
 * changed isLiked or reelModel therefore reaches the panel only through a new instance of this
 * class.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.reels.InformationPanel
import com.syrinia.gamelauncher.ui.reels.ReelModel

/**
 * Composable that renders the [InformationPanel] again with the captured arguments.
 */
internal class InformationPanelComposable(
    private val reelModel: ReelModel,
    private val isLiked: Boolean,
    private val modifier: Modifier,
    private val onFollow: (UserProfile?) -> Unit,
    private val onShare: (ReelModel) -> Unit,
    private val onLikeReel: () -> Unit,
    private val onUnlikeReel: () -> Unit,
    private val onComment: () -> Unit,
    private val onMore: (ReelModel) -> Unit,
    private val onProfileClick: () -> Unit
) {
    /**
     * Can only be called from a composable context. It passes each stored field by name to
     * InformationPanel and returns what that call returns.
     */
    @Composable
    operator fun invoke() = InformationPanel(
        reelModel = reelModel,
        isLiked = isLiked,
        modifier = modifier,
        onFollow = onFollow,
        onShare = onShare,
        onLikeReel = onLikeReel,
        onUnlikeReel = onUnlikeReel,
        onComment = onComment,
        onMore = onMore,
        onProfileClick = onProfileClick
    )
}
