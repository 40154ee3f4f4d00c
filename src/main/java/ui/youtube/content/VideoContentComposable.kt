/*
 * Packages a call to YTVideoListBody on a tooltip scope into a (Composer, Int) -> Unit object that
 * stores every argument, so the list body can be drawn again with the same state, list position,
 * layout values and callbacks. The Int passed at invocation is ignored; the stored masks are used
 * instead.
 */
package ui.youtube.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.gamelauncher.ui.user.YTContentState
import com.syrinia.gamelauncher.ui.user.activity.YTVideoListBody
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTChannel

/**
 * changed, changed1 and defaultMask are bit masks forwarded to YTVideoListBody; the rest are its
 * arguments, stored unchanged.
 */
class VideoContentComposable(
    private val tooltipScope: HighlightTooltipScope,
    private val state: YTContentState,
    private val listState: LazyListState,
    private val showHeader: Boolean,
    private val spacingDp: Float,
    private val onVideoClick: (Any?) -> Unit,
    private val itemContent: (Any?, Any?, Boolean) -> Unit,
    private val onChannelClick: (YTChannel?) -> Unit,
    private val onShareClick: (Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onFollowClick: (Any?) -> Unit,
    private val onPhotoSelect: (String?) -> Unit,
    private val onGameResumeClick: (String?) -> Unit,
    private val onMoreResumeClick: (Any?) -> Unit,
    private val onOpenGameResume: (Any?, Long) -> Unit,
    private val onPhotoClick: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    // Restarts the video content with the captured arguments when its scope is recomposed.
    override fun invoke(composer: Composer, unusedChanged: Int) {
        // Arguments are positional, so their order must match YTVideoListBody's parameters;
        // onRefresh, onRetry, onDismiss and onLoadMore share the type () -> Unit, so swapping two
        // would still compile. Only changed gets its lowest bit set before updateChangedFlags.
        tooltipScope.YTVideoListBody(
            state,
            listState,
            showHeader,
            spacingDp,
            onVideoClick,
            itemContent,
            onChannelClick,
            onShareClick,
            onRefresh,
            onRetry,
            onDismiss,
            onLoadMore,
            onFollowClick,
            onPhotoSelect,
            onGameResumeClick,
            onMoreResumeClick,
            onOpenGameResume,
            onPhotoClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultMask,
        )
    }
}
