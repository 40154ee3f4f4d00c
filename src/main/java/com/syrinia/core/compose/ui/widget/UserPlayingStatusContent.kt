package com.syrinia.core.compose.ui.widget

import androidx.compose.runtime.Composable

internal object UserPlayingStatusContent {

    /**
     * Supplies a fixed title string with isOnline set to true.
     */
    val instance: @Composable () -> Unit = {
        UserPlayingStatus(
            playingStatus = PlayingStatus("Crossy Road", isOnline = true)
        )
    }
}
