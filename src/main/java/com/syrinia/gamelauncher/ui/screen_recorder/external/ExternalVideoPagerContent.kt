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
    // Page 0 shows all videos and page 1 the oxo videos; any other page renders nothing. Both
    // pages share isProgressing and the click and menu callbacks; only the primary and secondary
    // actions differ.
    when (page) {
        0 -> ExternalVideoRoute(
            loadType = viewState.allVideoLoadState,
            videos = viewState.allVideos,
            isProgressing = viewState.isProgressing,
            onVideoClick = onVideoClick,
            onPrimaryAction = onAllPrimaryAction,
            onSecondaryAction = onAllSecondaryAction,
            onVideoMenuClick = onVideoMenuClick
        )

        1 -> ExternalVideoRoute(
            loadType = viewState.oxoVideoLoadState,
            videos = viewState.oxoVideos,
            isProgressing = viewState.isProgressing,
            onVideoClick = onVideoClick,
            onPrimaryAction = onOxoPrimaryAction,
            onSecondaryAction = onOxoSecondaryAction,
            onVideoMenuClick = onVideoMenuClick
        )
    }
}
