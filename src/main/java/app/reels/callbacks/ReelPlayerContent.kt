/*
 * Holds every argument of one ReelPlayer call so Compose can rerun that exact call when it must
 * redraw it. Only invoke reads the fields. They are passed on in declaration order, with the
 * composer placed after viewModel and the three Int masks last.
 */
package app.reels.callbacks

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.ReelPlayer
import com.syrinia.gamelauncher.ui.reels.ReelsViewModel

/**
 * Recompose callback that redraws [ReelPlayer] with the captured arguments.
 */
class ReelPlayerContent(
    private val reelModel: ReelModel,
    private val pagerState: PagerState,
    private val pageIndex: Int,
    private val autoPlay: Boolean,
    private val onSingleTap: (Any?) -> Unit,
    private val onDoubleTap: (Any?, Any?) -> Unit,
    private val modifier: Modifier,
    private val onShare: () -> Unit,
    private val onLike: () -> Unit,
    private val onComment: (Any?) -> Unit,
    private val onFollow: () -> Unit,
    private val onMute: (Any?) -> Unit,
    private val onReport: (Any?) -> Unit,
    private val onProfileClick: (Any?) -> Unit,
    private val onGameClick: (Any?) -> Unit,
    private val onDownload: (Any?) -> Unit,
    private val onPlayStateChange: (Any?) -> Unit,
    private val onVisible: () -> Unit,
    private val onRetry: () -> Unit,
    private val viewModel: ReelsViewModel,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * p1 is the composer for this redraw and p2 is not read; changed, changed1 and defaults are
     * the masks captured from the first call.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        // changed gets bit 0 set so the redraw is forced, changed1 goes through updateChangedFlags
        // with no bit added, and defaults is passed as stored, so the same parameters fall back to
        // their default values as in the first call.
        ReelPlayer(
            reelModel,
            pagerState,
            pageIndex,
            autoPlay,
            onSingleTap,
            onDoubleTap,
            modifier,
            onShare,
            onLike,
            onComment,
            onFollow,
            onMute,
            onReport,
            onProfileClick,
            onGameClick,
            onDownload,
            onPlayStateChange,
            onVisible,
            onRetry,
            viewModel,
            p1,
            updateChangedFlags(changed or 0b1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
