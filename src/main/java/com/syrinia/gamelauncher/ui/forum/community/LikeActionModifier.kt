/*
 * Makes a modifier clickable so each tap runs the given action through LikeActionClick, with no
 * visual press feedback.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class LikeActionModifier(
    private val action: () -> Unit
) {
    /**
     * Composable because it calls remember; call it only from composition.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // A null indication draws no ripple or highlight on press.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = LikeActionClick(action)
        )
    }
}
