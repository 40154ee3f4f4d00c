/*
 * Stores the complete argument set of ReelVideoPager so that the pager can be drawn later by
 * invoking this object with no arguments. That set holds the video list, user state, modifier,
 * start page, autoplay and controls flags, and the callbacks for navigation, page changes, reel
 * actions, retry and player errors. All fields are vals set at construction. Updated videos,
 * userState or showControls therefore take effect only through a new instance. initialPage is
 * nullable and is forwarded as it is.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.ReelVideoPager
import kotlinx.collections.immutable.ImmutableList

/**
 * Composable that renders the [ReelVideoPager] again with the captured arguments.
 */
internal class ReelVideoPagerComposable(
    private val videos: ImmutableList<ReelModel>,
    private val userState: UserState,
    private val modifier: Modifier,
    private val initialPage: Int?,
    private val autoPlay: Boolean,
    private val onBack: () -> Unit,
    private val onVideoChanged: (Int) -> Unit,
    private val onReelClick: (ReelModel) -> Unit,
    private val onFollowClick: (ReelModel) -> Unit,
    private val onShareClick: (ReelModel) -> Unit,
    private val onMoreClick: (ReelModel) -> Unit,
    private val onReportClick: (ReelModel) -> Unit,
    private val onDeleteClick: (ReelModel) -> Unit,
    private val onRetry: () -> Unit,
    private val onPageSettled: (Int) -> Unit,
    private val onPlayerError: (Throwable) -> Unit,
    private val showControls: Boolean,
) {
    /**
     * Can only be called from a composable context. Each stored field goes to the ReelVideoPager
     * parameter of the same name, with no change.
     */
    @Composable
    operator fun invoke() = ReelVideoPager(
        videos = videos,
        userState = userState,
        modifier = modifier,
        initialPage = initialPage,
        autoPlay = autoPlay,
        onBack = onBack,
        onVideoChanged = onVideoChanged,
        onReelClick = onReelClick,
        onFollowClick = onFollowClick,
        onShareClick = onShareClick,
        onMoreClick = onMoreClick,
        onReportClick = onReportClick,
        onDeleteClick = onDeleteClick,
        onRetry = onRetry,
        onPageSettled = onPageSettled,
        onPlayerError = onPlayerError,
        showControls = showControls,
    )
}
