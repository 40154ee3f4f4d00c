/*
 * Holds a UserProfileViewModel, a list state, a tooltip flag and callbacks, and when invoked draws
 * YTVideoContent from them. It passes the view model where the other renderers pass a content
 * state.
 */
package ui.youtube.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.syrinia.core.compose.ui.widget.HighlightTooltipScope
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.activity.YTVideoContent

/**
 * Unlike the state-based renderers, it takes no alpha and no load-more, refresh, dismiss or
 * video-click callbacks, so none of those can be supplied from here.
 */
class YTVideoContentRenderer(
    private val tooltipScope: HighlightTooltipScope,
    private val viewModel: UserProfileViewModel,
    private val listState: LazyListState,
    private val showTooltip: Boolean,
    private val onHeaderClick: (String) -> Unit,
    private val contentSlot: (String, String, String) -> Unit,
    private val onAvatarClick: (String) -> Unit,
    private val onTitleClick: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onSubscribeClick: (String) -> Unit,
    private val onCommentClick: (String) -> Unit,
    private val onMoreResumeClick: (String) -> Unit,
    private val onOpenGameResume: (String, String) -> Unit,
    private val onPhotoClick: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional, and seven callbacks share (String) -> Unit, so a reordering
        // still compiles.
        com.syrinia.gamelauncher.ui.user.activity.YTVideoContent(
            viewModel,
            listState,
            showTooltip,
            onHeaderClick,
            contentSlot,
            onAvatarClick,
            onTitleClick,
            onRetry,
            onSubscribeClick,
            onCommentClick,
            onMoreResumeClick,
            onOpenGameResume,
            onPhotoClick
        )
    }
}
