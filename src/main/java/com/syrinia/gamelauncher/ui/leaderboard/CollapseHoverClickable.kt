/*
 * Wraps a click callback in a Compose modifier that makes an element clickable, keeping its
 * interaction source across recompositions.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal class CollapseHoverClickable(
    private val onClick: () -> Unit
) {
    fun modifier(then: Modifier): Modifier = then.composed {
        // A null indication means presses draw no ripple or other visual feedback.
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick
        )
    }
}
