/*
 * Turns a stored click callback into a composable step that appends a ripple-free clickable to any
 * modifier passed in.
 */
package com.syrinia.gamelauncher.ui.leaderboard.boards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class CollapseHoverClickable(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so recomposition keeps one interaction source instead of creating a new one
        // each pass.
        val interactionSource = remember { MutableInteractionSource() }
        // No indication: the click shows no ripple.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )
    }
}
