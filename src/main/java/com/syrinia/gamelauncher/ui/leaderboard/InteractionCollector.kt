package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction

class InteractionCollector(private val onDragChanged: (Boolean) -> Unit) {
    fun onInteraction(interaction: Interaction) {
        // Only drag start and stop change state; other interactions, including
        // DragInteraction.Cancel, are ignored.
        if (interaction is DragInteraction.Stop) {
            onDragChanged(false)
        } else if (interaction is DragInteraction.Start) {
            onDragChanged(true)
        }
    }
}
