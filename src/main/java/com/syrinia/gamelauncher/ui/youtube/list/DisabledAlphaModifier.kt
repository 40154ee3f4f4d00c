/*
 * Applies a fixed 0.3 alpha to the given modifier, fading the content it decorates.
 */
package com.syrinia.gamelauncher.ui.youtube.list

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object DisabledAlphaModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.alpha(0.3f)
}
