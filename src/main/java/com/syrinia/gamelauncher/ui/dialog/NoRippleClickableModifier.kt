/*
 * Wraps a modifier with a click handler that shows no ripple and logs the "ad free later"
 * analytics event before running the given callback.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.syrinia.core.bus.Analytics

/**
 * 无阴影点击事件
 */
class NoRippleClickableModifier(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recompositions; with a null
        // indication, presses show no visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                Analytics.logClickAdFreeLater()
                onClick()
            }
        )
    }
}
