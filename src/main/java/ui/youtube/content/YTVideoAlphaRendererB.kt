/*
 * Holds the scope, list state, tooltip flag, alpha value and callbacks that YTVideoListBody needs,
 * and draws it when the instance is invoked in composition. The call is identical to the one in
 * YTVideoAlphaRenderer.
 */
package ui.youtube.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.gamelauncher.ui.user.YTContentState
import com.syrinia.gamelauncher.ui.user.activity.YTVideoListBody

/**
 * Every field is a val, so one instance always draws with the values it was built with.
 */
class YTVideoAlphaRendererB(
    private val tooltipScope: HighlightTooltipScope,
    private val state: YTContentState,
    private val listState: LazyListState,
    private val showTooltip: Boolean,
    private val alpha: Float,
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
     * Callable only from a composable context; it returns nothing and emits whatever
     * YTVideoListBody emits.
     */
    @Composable
    operator fun invoke() {
        // Keep this argument order matched to the constructor, because the compiler does not catch
        // a swap of two lambdas that have the same type.
        tooltipScope.YTVideoListBody(
            state,
            listState,
            showTooltip,
            alpha,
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
