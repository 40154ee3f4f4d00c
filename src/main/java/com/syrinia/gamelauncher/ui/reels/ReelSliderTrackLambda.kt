/*
 * Draws a flat 4 dp track for a material3 Slider. The active part is themePurple and the inactive
 * part is darkGray.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.themePurple

/**
 * The caller passes its SliderState, so the split between colours follows the current value. A
 * zero gap and zero inside corners make the two segments meet squarely, and a null
 * drawStopIndicator draws no end dot.
 */
internal val ReelSliderTrackLambda: @Composable (sliderState: SliderState) -> Unit = { sliderState ->
    SliderDefaults.Track(
        sliderState = sliderState,
        thumbTrackGapSize = 0.dp,
        trackInsideCornerSize = 0.dp,
        drawStopIndicator = null,
        modifier = Modifier.height(4.dp),
        colors = SliderDefaults.colors(
            activeTrackColor = themePurple, inactiveTrackColor = darkGray
        )
    )
}
