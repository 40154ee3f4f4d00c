/*
 * Adds a click handler that opens recorder settings through the navigator and draws no ripple or
 * other press indication.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun Modifier.noRippleClickable(
    navigator: ScreenRecorderNavigator
) = composed {
    // The interaction source is remembered inside composed so each element keeps one across
    // recompositions; a null indication removes visual feedback.
    clickable(interactionSource =  remember { MutableInteractionSource() }, indication = null) {
        navigator.navigateToRecorderSettings()
    }
}
