/*
 * Resets the segment editor to its start. It first runs the caller's reset callback, then moves
 * the progress and the player back to zero. It also closes the reset confirmation dialog and
 * scrolls the segment list to the top.
 */
package app.highlight.segment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResetSegmentsAction(
    private val onResetClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val progressMs: MutableLongState,
    private val videoPlayer: MutableState<ExoPlayer?>,
    private val showResetConfirmDialog: MutableState<Boolean>,
    private val highlightSegmentListState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        onResetClick()
        progressMs.longValue = 0L
        videoPlayer.value?.seekTo(0L)
        showResetConfirmDialog.value = false
        // `scrollToItem` is a suspend function, so it is launched in the scope. `invoke` therefore
        // returns before the scroll has finished.
        coroutineScope.launch {
            highlightSegmentListState.scrollToItem(0)
        }
    }
}
