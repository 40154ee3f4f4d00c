/*
 * Builds a modifier that reports clicks on one banner model to a handler with no visible press
 * feedback.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NoRippleClickable(private val onItemClick: (BannerModel) -> Unit, private val model: BannerModel) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered, so the same interaction source survives recomposition instead of being
        // rebuilt each time.
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null removes the ripple; each click passes the captured model.
        return modifier.clickable(interactionSource, indication = null,
                onClick = fun() {
                    this@NoRippleClickable.onItemClick(model)
                })
    }
}
