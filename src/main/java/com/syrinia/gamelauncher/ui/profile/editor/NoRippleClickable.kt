/*
 * Makes a modifier clickable so that it calls the stored onClick, and passes null as the
 * indication so no press effect is drawn. It must be invoked during composition because it uses
 * remember.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickable(
    private val onClick: () -> Unit
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // The source is remembered so that the same instance survives recomposition at this call
        // site.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        )
    }
}
