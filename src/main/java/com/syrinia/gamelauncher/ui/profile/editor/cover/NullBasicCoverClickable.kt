/*
 * Makes a Modifier clickable so that a tap runs NullBasicCoverAction, giving the callback null
 * rather than a URL from any list.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NullBasicCoverClickable(
    private val function: (String?) -> Unit,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The interaction source is remembered, so it stays the same across recompositions of this
        // call site.
        val interactionSource = remember { MutableInteractionSource() }
        // No indication is drawn on press; only the click handler and its logging take effect.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = NullBasicCoverAction(function)
        )
    }

}
