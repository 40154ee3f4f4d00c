/*
 * Composable content for an animated-visibility block that shows BecomePremiumScreen. Closing the
 * screen sets the shared flag to false, which hides this content.
 */
package com.syrinia.gamelauncher.ui.subscription

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class BecomePremiumVisibilityContent(
    private val premiumVisibleState: MutableState<Boolean>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // remember keeps the same close lambda across recompositions.
        val onClose = remember {
            {
                premiumVisibleState.value = false
            }
        }
        BecomePremiumScreen(onClose)
    }
}
