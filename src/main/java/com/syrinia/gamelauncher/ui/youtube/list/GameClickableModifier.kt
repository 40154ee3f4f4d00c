/*
 * Makes an element tappable with no press ripple and passes the category's gameId to onGameClick.
 */
package com.syrinia.gamelauncher.ui.youtube.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory

class GameClickableModifier(
    private val category: VideoCategory,
    private val onGameClick: (String) -> Unit,
) {
    /**
     * remember keeps one interaction source across recompositions, and a null indication turns off
     * visual press feedback.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            // If the category has no gameId, the tap does nothing, so onGameClick only receives
            // non-null ids.
            category.gameId?.let { onGameClick(it) }
        }
}
