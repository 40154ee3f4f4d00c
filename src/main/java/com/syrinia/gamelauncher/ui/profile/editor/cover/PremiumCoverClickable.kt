/*
 * Builds a click modifier for a premium cover entry, wiring taps to PremiumCoverAction with this
 * object's callback, state and index.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class PremiumCoverClickable(
    private val function: (String?) -> Unit,
    private val state: CoverPickerState,
    private val index: Int,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source per call site, so it is not recreated on
        // recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        // With indication set to null there is no press ripple; the action object is rebuilt on
        // each composition.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = PremiumCoverAction(function, state, index)
        )
    }

}
