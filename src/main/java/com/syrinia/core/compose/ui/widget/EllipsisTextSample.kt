/*
 * Draws a sentence through AutoSizeText, filling the available space and aligned center start in
 * body1, with a 14 sp minimum size and ellipsis overflow.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.syrinia.core.compose.theme.OXOTheme

class EllipsisTextSample {
    @Composable
    operator fun invoke() {
        AutoSizeText(
            text = "This is a bunch of text that will be auto sized",
            modifier = Modifier.fillMaxSize(),
            minTextSize = 14.sp,
            contentAlignment = Alignment.CenterStart,
            style = OXOTheme.typography.body1,
            overflow = TextOverflow.Ellipsis
        )
    }

    companion object {
        val instance = EllipsisTextSample()
    }
}
