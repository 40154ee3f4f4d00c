/*
 * Renders the screen in the IDE preview with the light theme, one fake video set to ORIGINAL, and
 * no categories.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.fakeYTVideos
import kotlinx.collections.immutable.toPersistentList

@Preview
@Composable
private fun YTOriginalVideosPreview() {
    OXOTheme(darkTheme = false) {
        val videos =
            fakeYTVideos(1)
                .map { it.copy(state = YtVideoState.ORIGINAL) }
                .toPersistentList()
        // Calls the overload that takes only a state, so the preview needs no view model or
        // navigator.
        YTOriginalVideosScreen(
            state = YTOriginalVideosState(originalVideos = videos)
        )
    }
}
