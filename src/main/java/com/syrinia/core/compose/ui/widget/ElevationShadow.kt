/*
 * Renders one fixed-height box; the caller's modifier is applied first, then full width and a 4dp
 * height.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A shadow under a bar: a full-width strip fading from translucent black to transparent.
 */
@Composable
fun ElevationShadow(modifier: Modifier = Modifier) {
    // The vertical gradient runs top to bottom, so the 30%-black edge is at the top, next to
    // whatever sits above.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(4.dp)
            .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.3f), Color.Transparent)))
    )
}
