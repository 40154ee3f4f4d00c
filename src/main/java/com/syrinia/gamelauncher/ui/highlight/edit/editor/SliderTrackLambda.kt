/*
 * Draws a 4 dp slider track for the given slider state, using theme purple for the active part and
 * dark grey for the inactive part.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.themePurple

internal class SliderTrackLambda {
    companion object {
        /**
         * Null for the stop indicator and zero for the thumb gap and inner corners give one
         * continuous track, with no end dot and no break around the thumb.
         */
        internal val instance: @Composable (SliderState) -> Unit = { sliderState ->
            SliderDefaults.Track(
                sliderState = sliderState,
                modifier = Modifier.height(4.dp),
                colors = SliderDefaults.colors(
                    activeTrackColor = themePurple,
                    inactiveTrackColor = darkGray
                ),
                drawStopIndicator = null,
                thumbTrackGapSize = 0.dp,
                trackInsideCornerSize = 0.dp
            )
        }
    }
}
