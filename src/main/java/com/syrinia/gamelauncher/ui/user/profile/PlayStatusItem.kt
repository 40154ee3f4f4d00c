package com.syrinia.gamelauncher.ui.user.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Item wrapper for PlayStatus
 */
internal class PlayStatusItem(
    private val viewState: ProfileContentViewState,
    private val onClick: () -> Unit,
) {
    /**
     * Reads viewState on each composition, so the item shows the state this wrapper was built
     * with.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Nothing shows until a play status is known.
        viewState.playStatus?.let {
            PlayStatusItem(
                status = it,
                durationSeconds = viewState.playDurationInSeconds,
                onClick = onClick,
            )
        }
    }
}
