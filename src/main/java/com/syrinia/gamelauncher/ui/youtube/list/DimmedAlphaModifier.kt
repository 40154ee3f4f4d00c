/*
 * Wraps a modifier so that whatever it styles draws at 30 percent opacity.
 */
package com.syrinia.gamelauncher.ui.youtube.list

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object DimmedAlphaModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.alpha(0.3f)
}
