/*
 * Adds a click handler with no visual indication that passes the video's YouTube id to
 * onVideoClick. Calling remember inside composed keeps one interaction source per element.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.syrinia.core_repo.api.response.GameInfo

fun Modifier.videoNoRippleClickable(
    video: GameInfo.YouTubeVideo,
    onVideoClick: (String) -> Unit
): Modifier = composed {
    // Clicks on a video whose id is null do nothing.
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = {
            video.ytVideoId?.let { onVideoClick(it) }
        }
    )
}
