package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction

class InteractionCollector(private val onDragChanged: (Boolean) -> Unit) {
    fun onInteraction(interaction: Interaction) {
        // Only drag start, stop and cancel change state; other interactions
        // are ignored.
        if (interaction is DragInteraction.Stop || interaction is DragInteraction.Cancel) {
            onDragChanged(false)
        } else if (interaction is DragInteraction.Start) {
            onDragChanged(true)
        }
    }
}
