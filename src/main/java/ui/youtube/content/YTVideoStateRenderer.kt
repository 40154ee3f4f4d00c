/*
 * Captures a content state, list state, tooltip flag and callbacks, and on invoke draws
 * YTVideoContentLayout with them on the held tooltip scope. It takes the same inputs as the alpha
 * renderers except alpha, and it calls a different layout function.
 */
package ui.youtube.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.gamelauncher.ui.user.YTContentState
import com.syrinia.gamelauncher.ui.user.activity.YTVideoContentLayout

/**
 * Fields never change after construction, so drawing with different state or handlers needs a new
 * instance.
 */
class YTVideoStateRenderer(
    private val tooltipScope: HighlightTooltipScope,
    private val state: YTContentState,
    private val listState: LazyListState,
    private val showTooltip: Boolean,
    private val onHeaderClick: (String) -> Unit,
    private val contentSlot: (String, String, String) -> Unit,
    private val onAvatarClick: (String) -> Unit,
    private val onTitleClick: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onVideoClick: (String) -> Unit,
    private val onSubscribeClick: (String) -> Unit,
    private val onCommentClick: (String) -> Unit,
    private val onMoreResumeClick: (String) -> Unit,
    private val onOpenGameResume: (String, String) -> Unit,
    private val onPhotoClick: (String) -> Unit
) {
    /**
     * Composable, so it can only be called during composition.
     */
    @Composable
    operator fun invoke() {
        // Order must follow this function's parameters, because eight callbacks are (String) ->
        // Unit and four are () -> Unit, so a swap compiles silently.
        tooltipScope.YTVideoContentLayout(
            state,
            listState,
            showTooltip,
            onHeaderClick,
            contentSlot,
            onAvatarClick,
            onTitleClick,
            onRetry,
            onLoadMore,
            onRefresh,
            onDismiss,
            onVideoClick,
            onSubscribeClick,
            onCommentClick,
            onMoreResumeClick,
            onOpenGameResume,
            onPhotoClick
        )
    }
}
