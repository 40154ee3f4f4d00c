/*
 * Makes a Modifier clickable so that each tap runs UploadCoverAction, logging an upload click
 * before calling the given action.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class UploadCoverClickable(
    private val action: () -> Unit,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps this interaction source across recompositions of this call site.
        val interactionSource = remember { MutableInteractionSource() }
        // No indication is shown on press.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = UploadCoverAction(action)
        )
    }

}
