/*
 * Renders MediaItem with sample values, the AI cut option shown and no-op callbacks.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.runtime.Composable

private val mediaItemPreview: @Composable() (() -> Unit) = {
    MediaItem(
        mediaUri = "",
        lastModifiedTimeStamp = System.currentTimeMillis(),
        durationMillis = 1000L,
        showAICut = true,
        onClick = {},
        onAICutClick = {},
    )
}
