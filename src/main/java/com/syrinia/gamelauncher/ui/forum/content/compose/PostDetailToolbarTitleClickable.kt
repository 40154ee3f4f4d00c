/*
 * Adds a click handler to a toolbar title modifier without a ripple or role, handing onClick and
 * title to PostDetailToolbarClickAction.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class PostDetailToolbarTitleClickable(
    private val onClick: (String) -> Unit,
    private val title: String
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps the same interaction source across recompositions, so the clickable state
        // is not reset on each redraw.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(interactionSource = interactionSource, indication = null, role = null, onClick = PostDetailToolbarClickAction(onClick, title))
    }
}
