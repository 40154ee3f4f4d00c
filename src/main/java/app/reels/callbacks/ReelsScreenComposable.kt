/*
 * Composable wrapper that draws the reels screen by passing eighteen captured values to
 * ReelsScreen by position, in the order the fields are declared. Most callbacks share the type
 * (Any?) -> Unit, and onNavigateUp, onRefresh and onPause share () -> Unit. A swap within either
 * group still compiles but wires a gesture to the wrong handler.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.reels.ReelsScreen
import com.syrinia.gamelauncher.ui.reels.ReelsViewState

/**
 * Composable lambda($composer, $changed) wrapper.
 */
class ReelsScreenComposable(
    val state: ReelsViewState,
    val modifier: Modifier,
    val onNavigateUp: () -> Unit,
    val onRefresh: () -> Unit,
    val onVideoClick: (Any?) -> Unit,
    val onLikeClick: (Any?) -> Unit,
    val onShareClick: (Any?) -> Unit,
    val onCommentClick: (Any?) -> Unit,
    val onFollowClick: (Any?) -> Unit,
    val contentSlot: @Composable () -> Unit,
    val onSeek: (Any?) -> Unit,
    val onMuteClick: (Any?) -> Unit,
    val onProfileClick: (Any?) -> Unit,
    val onRetry: (Any?) -> Unit,
    val onDoubleTap: (Any?) -> Unit,
    val onPause: () -> Unit,
    val onBlockClick: (Any?) -> Unit,
    val isMuted: Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = ReelsScreen(
        state,
        modifier,
        onNavigateUp,
        onRefresh,
        onVideoClick,
        onLikeClick,
        onShareClick,
        onCommentClick,
        onFollowClick,
        contentSlot,
        onSeek,
        onMuteClick,
        onProfileClick,
        onRetry,
        onDoubleTap,
        onPause,
        onBlockClick,
        isMuted
    )
}
