/*
 * Makes an element clickable with no visual feedback by passing a null indication to clickable.
 */
package com.syrinia.core.compose.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun Modifier.NoRippleClickableModifier(enabled: Boolean, onClick: () -> Unit): Modifier =
    composed {
        // Remembered inside the composed block, so the same interaction source survives
        // recomposition for each element that uses this modifier.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = NoRippleClickCallback(onClick)
        )
    }
