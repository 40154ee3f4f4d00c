/*
 * Places HighlightTooltipLambda as the content of a HighlightTooltipLayout and takes no parameters
 * or state.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.runtime.Composable
import com.syrinia.core.compose.ui.widget.HighlightTooltipLayout

@Composable
fun TooltipLambda() {
    HighlightTooltipLayout {
        HighlightTooltipLambda()
    }
}
