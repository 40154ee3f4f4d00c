/*
 * Turns a Modifier into one that reacts to taps on a basic cover by running BasicCoverAction with
 * this object's callback, state and index.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class BasicCoverClickable(
    private val function: (String?) -> Unit,
    private val state: CoverPickerState,
    private val index: Int,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps the same interaction source for this call site across recompositions
        // instead of creating a new one each time.
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null means a press shows no visual feedback, and a fresh action object is
        // built on every composition.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = BasicCoverAction(function, state, index)
        )
    }

}
