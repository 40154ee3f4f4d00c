/*
 * Makes an element take taps without any ripple or press indication and without doing anything,
 * because the click handler is empty.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(): Modifier = composed {
    // composed is needed because remember has to run inside composition.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {}
}
