/*
 * Makes an element clickable with no press ripple, and logs an analytics event before each call to
 * the given click handler.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.syrinia.core.bus.Analytics

fun Modifier.noRippleClickable(
    onClick: () -> Unit
) = composed {
    // Null indication removes the ripple, and composed lets remember keep one interaction source
    // for each use across recompositions.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = {
            Analytics.logClickAdFreeLater()
            onClick()
        }
    )
}
