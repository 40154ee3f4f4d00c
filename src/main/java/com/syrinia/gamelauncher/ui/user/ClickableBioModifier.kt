/*
 * Makes a modifier clickable with no visual press feedback.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private fun Modifier.ClickableBioModifier(
    enabled: Boolean,
    onClick: () -> Unit
) = composed {
    // Remembered so the same source is kept across recompositions; indication = null below is what
    // removes the ripple, and enabled = false ignores taps.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}
