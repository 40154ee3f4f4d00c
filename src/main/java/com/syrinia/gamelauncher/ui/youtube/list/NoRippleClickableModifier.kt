/*
 * Adds a click handler with no ripple, and every tap calls onClick.
 */
package com.syrinia.gamelauncher.ui.youtube.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableModifier(
    private val onClick: () -> Unit,
) {
    /**
     * This must run in composition, because remember reuses the same interaction source on each
     * recomposition instead of creating a new one.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null // disables ripple
        ) { onClick() }
}
