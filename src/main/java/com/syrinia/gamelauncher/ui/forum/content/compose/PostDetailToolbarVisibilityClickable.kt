/*
 * Adds a click handler to a modifier without a ripple or role, and a click sets the shared
 * visibleState to true.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class PostDetailToolbarVisibilityClickable(
    private val visibleState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps the same interaction source across recompositions; with indication null,
        // presses show no visual feedback.
        val interactionSource = remember { MutableInteractionSource() }
        // Because the click only assigns true, repeated clicks leave the state unchanged, and this
        // handler does not hide anything again.
        return modifier.clickable(interactionSource = interactionSource, indication = null, role = null, onClick = { visibleState.value = true })
    }
}
