/*
 * Defines a composable that renders HighlightCut with a fixed sample entity in the DONE state and
 * no-op callbacks, for previewing.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState

private val highlightCutPreview: @Composable() (() -> Unit) = {
    HighlightCut(
        mediaItem = AICutEntity(
            id = "1",
            lastModified = 2L,
            state = AICutState.DONE,
            keepOriginal = false,
            mediaUri = "",
        ),
        setVideoTime = {},
        onClick = {},
        onDelete = {},
        onShare = {},
    )
}
