/*
 * Adds click handling to a modifier that forwards each click to the stored onClick, passing a null
 * indication so presses show no ripple or other visual feedback.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class SubscriptionEntryButtonNoRippleClickable1(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so one interaction source persists across recompositions instead of being
        // recreated on each one.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        )
    }
}
