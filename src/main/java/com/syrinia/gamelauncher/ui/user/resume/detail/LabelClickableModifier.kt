/*
 * Composable that makes the given modifier clickable with the label callback, using no ripple or
 * other visual indication.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class LabelClickableModifier(
    private val onLabelClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source is kept across recompositions of this call
        // site instead of being recreated each time.
        val mic = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = mic,
            indication = null,
            onClick = LabelClickAction(onLabelClick),
        )
    }
}
