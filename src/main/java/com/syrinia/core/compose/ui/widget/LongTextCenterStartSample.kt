/*
 * Draws a sentence through AutoSizeText, filling the available space, aligned center start in
 * body1, leaving overflow and line count at AutoSizeText's defaults; SurfaceLambda1Wrapper hosts
 * it in a Surface.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.syrinia.core.compose.theme.OXOTheme

class LongTextCenterStartSample {
    @Composable
    operator fun invoke() {
        AutoSizeText(
            text = "This is a bunch of text that will be auto sized",
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.CenterStart,
            style = OXOTheme.typography.body1
        )
    }

    companion object {
        val instance = LongTextCenterStartSample()
    }
}
