/*
 * Makes a video row tappable with no ripple, and each tap logs a post click to Analytics before
 * calling onVideoClick.
 */
package com.syrinia.gamelauncher.ui.youtube.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

class VideoClickableModifier(
    private val video: YTVideo,
    private val onVideoClick: (id: String, ytVideoId: String, content: String) -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null // disables ripple
        ) {
            // If there is no category, or its gameId is null, the literal "EMPTY_GAME_ID" is
            // logged instead.
            val gameId = video.category?.gameId ?: "EMPTY_GAME_ID"
            Analytics.logPostClick(
                video.id,
                gameId,
                PostType.YTVideo.label
            )

            // Runs after the analytics call and passes the video's id, ytVideoId and content in
            // that order.
            onVideoClick(
                video.id,
                video.ytVideoId,
                video.content
            )
        }
}
