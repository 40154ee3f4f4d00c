/*
 * Makes a Modifier clickable so that a tap runs PremiumUploadAction, which logs a premium click
 * and then calls the given action.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class PremiumUploadClickable(
    private val action: () -> Unit,
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The remembered interaction source survives recomposition at this call site.
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null gives no visual press feedback.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = PremiumUploadAction(action)
        )
    }

}
