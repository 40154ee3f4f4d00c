/*
 * Shows a single descender letter centered through AutoSizeText, using body1 with an added line
 * height style; callers invoke the companion instance.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineHeightStyle

import com.syrinia.core.compose.theme.OXOTheme

class LineHeightTextSample {
    @Composable
    operator fun invoke() {
        AutoSizeText(
            text = "y",
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
            style = OXOTheme.typography.body1
                .copy(
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.Both
                    )
                )
        )
    }

    companion object {
        val instance = LineHeightTextSample()
    }
}
