/*
 * Makes a Modifier clickable so that a tap runs UploadCoverSecondAction, which logs an
 * upload-cover click and then calls the given action.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class UploadCoverSecondClickable(
    private val action: () -> Unit,
) {

    @Composable
    operator fun invoke(
        modifier: Modifier
    ): Modifier {
        // The interaction source is remembered, so it stays the same across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null hides press feedback; the action is rebuilt on each composition.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = UploadCoverSecondAction(action)
        )
    }

}
