/*
 * Draws a sentence through AutoSizeText, filling all available space, centered, in the theme's
 * body1 style and limited to one line; callers invoke the shared companion instance.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.syrinia.core.compose.theme.OXOTheme

class CenteredMaxLinesTextSample {
    @Composable
    operator fun invoke() {
        AutoSizeText(
            text = "This is a bunch of text that will be auto sized",
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
            style = OXOTheme.typography.body1,
            maxLines = 1
        )
    }

    companion object {
        val instance = CenteredMaxLinesTextSample()
    }
}
