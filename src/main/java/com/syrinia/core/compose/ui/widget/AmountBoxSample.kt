/*
 * Renders a very long currency amount through AutoSizeText inside a fixed 50 dp box, passing a 6
 * to 22 sp font size range, one line and ellipsis overflow. The companion holds the single
 * instance that callers invoke as a composable.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class AmountBoxSample {
    @Composable
    operator fun invoke() {
        // The 50 dp width is far narrower than this amount string, and the child fills that width
        // from the top start corner.
        Box(modifier = Modifier.width(50.dp), contentAlignment = Alignment.TopStart) {
            AutoSizeText(
                text = "NT$ 100,000,000,000",
                fontSizeRange = FontSizeRange(min = 6.sp, max = 22.sp),
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
        }
    }

    companion object {
        val instance = AmountBoxSample()
    }
}
