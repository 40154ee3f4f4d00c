/*
 * Chooses what one pager page shows from its index. Page 0 shows the all-videos list and page 1
 * shows the oxo list. Each page gets its own load state, list, retry callback and load-more
 * callback from the view state.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

@Composable
internal fun PagerScope.ExternalVideoPagerContent(
    page: Int,
    viewState: ExternalVideoViewState,
    onVideoClick: (ExternalVideoUIModel) -> Unit,
    onAllPrimaryAction: () -> Unit,
    onAllSecondaryAction: () -> Unit,
    onVideoMenuClick: (ExternalVideoUIModel) -> Unit,
    onOxoPrimaryAction: () -> Unit,
    onOxoSecondaryAction: () -> Unit,
) {
    // An index other than 0 or 1 matches no branch and draws nothing. The item click and menu
    // callbacks are shared by both pages.
    when (page) {
        0 -> ExternalVideoListContent(
            state = viewState.allVideoLoadState,
            list = viewState.allVideos,
            enabled = viewState.isProgressing,
            onItemClick = onVideoClick,
            onRetry = onAllPrimaryAction,
            onLoadMore = onAllSecondaryAction,
            onSelect = onVideoMenuClick
        )

        1 -> ExternalVideoListContent(
            state = viewState.oxoVideoLoadState,
            list = viewState.oxoVideos,
            enabled = viewState.isProgressing,
            onItemClick = onVideoClick,
            onRetry = onOxoPrimaryAction,
            onLoadMore = onOxoSecondaryAction,
            onSelect = onVideoMenuClick
        )
    }
}
