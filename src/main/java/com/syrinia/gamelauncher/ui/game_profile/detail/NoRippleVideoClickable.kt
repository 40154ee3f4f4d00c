package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.syrinia.core_repo.api.response.GameInfo
import timber.log.Timber

/**
 * Ripple-free click on a video banner: logs the video id and reports index 0
 * when the video has an id.
 */
private class NoRippleVideoClickable(
    private val video: GameInfo.YouTubeVideo,
    private val onClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier) = modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        // Logged before the null check, so clicks on videos without an id still appear in the log.
        Timber.d("video.ytVideoId: %s", video.ytVideoId)
        // Always reports index 0 whatever the video; a null ytVideoId makes the click do nothing.
        video.ytVideoId?.let { onClick(0) }
    }
}
