/*
 * Makes a modifier clickable with an empty NoOpClickAction and no indication, so taps on the
 * element trigger nothing and show no ripple.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Ripple-free click modifier that does nothing on click
 */
private class NoOpClickModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same source persists across recompositions of this call.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NoOpClickAction()
        )
    }
}
