/*
 * Wraps withOverlayRedDot as a reusable function: it takes a modifier and returns that modifier
 * with withOverlayRedDot(10.dp) chained on.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.ui.widget.withOverlayRedDot

private object RedDotModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.withOverlayRedDot(10.dp)
}
