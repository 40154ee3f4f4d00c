/*
 * Turns a click callback into a composable modifier factory that returns the given modifier made
 * clickable with no press indication, forwarding clicks through ClickActionWrapper.
 */
package com.syrinia.gamelauncher.ui.dialog.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableModifier(private val onClick: (() -> Unit)) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so that recompositions reuse the same interaction source.
        val interactionSource = remember { MutableInteractionSource() }

        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = ClickActionWrapper(onClick)
        )
    }
}
