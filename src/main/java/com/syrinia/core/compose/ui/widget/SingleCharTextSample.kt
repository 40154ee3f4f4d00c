/*
 * Draws one letter centered through AutoSizeText, filling the available space in body1 and passing
 * a lineSpacingRatio of 1.0f; SurfaceLambda7Wrapper hosts it inside a Surface.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.syrinia.core.compose.theme.OXOTheme

class SingleCharTextSample {
    @Composable
    operator fun invoke() {
        AutoSizeText(
            text = "m",
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
            style = OXOTheme.typography.body1,
            lineSpacingRatio = 1.0f
        )
    }

    companion object {
        val instance = SingleCharTextSample()
    }
}
