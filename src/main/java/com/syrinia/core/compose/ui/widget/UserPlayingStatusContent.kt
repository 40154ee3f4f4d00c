package com.syrinia.core.compose.ui.widget

import androidx.compose.runtime.Composable

internal object UserPlayingStatusContent {

    /**
     * Supplies a fixed title string with isPlayingNow set to true.
     */
    val instance: @Composable () -> Unit = {
        UserPlayingStatus(
            status = PlayingStatus("Crossy Road", isPlayingNow = true)
        )
    }
}
