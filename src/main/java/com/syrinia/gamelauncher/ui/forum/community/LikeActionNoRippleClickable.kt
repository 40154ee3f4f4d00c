/*
 * Turns a click action into a Compose modifier that reacts to taps while showing no ripple.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class LikeActionNoRippleClickable(private val action: () -> Unit) {
    // Clickable modifier without a ripple indication.
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The interaction source is remembered so it persists across recompositions, which is why
        // invoke must run inside composable code.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = action,
        )
    }
}
