/*
 * Makes a modifier clickable so that each tap writes true to the given MutableState through
 * SetTrueAction, with no ripple. Repeated taps leave the state true, and this code never sets it
 * back to false.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Ripple-free click modifier that sets state to true
 */
private class SetTrueClickModifier(private val state: MutableState<Boolean>) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the source is not recreated on each recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = SetTrueAction(state),
        )
    }
}
