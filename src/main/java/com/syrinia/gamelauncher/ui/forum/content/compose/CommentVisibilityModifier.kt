/*
 * Makes a given modifier clickable so that a tap sets the held visibility state to true through
 * CommentVisibilityAction.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class CommentVisibilityModifier(
    private val visibilityState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Uses remember, so it must be called during composition; the same interaction source is
        // kept across recompositions and no press indication is drawn.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = CommentVisibilityAction(visibilityState)
        )
    }
}
