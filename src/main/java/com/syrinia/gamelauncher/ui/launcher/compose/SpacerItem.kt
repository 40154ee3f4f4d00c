/*
 * Draws a thin dark strip as a lazy-grid item: 4 dp tall, 18 dp below the item's top and filling
 * the available width, wrapped in a custom layout step sized from a width in pixels.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.darkenBlack
import layoutlambdas.PixelMeasureBlock

class SpacerItem(private val width: Dp) {

    @Composable
    operator fun LazyGridItemScope.invoke() {
        val density = LocalDensity.current
        // Rounds the configured width to whole pixels for the current density; for example, 10 dp
        // at density 2.5 gives 25 px.
        val batchSize = with(density) { width.roundToPx() }
        // The custom layout comes first, so it measures everything after it in the chain, and it
        // is remembered per pixel value, so a width or density change builds a new one.
        Spacer(
            Modifier
                .layout(remember(batchSize) { PixelMeasureBlock(batchSize) })
                .padding(top = 18.dp)
                .height(4.dp)
                .background(darkenBlack)
                .fillMaxWidth()
        )
    }
}
