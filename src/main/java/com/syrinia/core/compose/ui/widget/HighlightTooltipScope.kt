package com.syrinia.core.compose.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot

/**
 * The receiver of HighlightTooltipLayout's content: marks which composable the tooltip points at.
 */
class HighlightTooltipScope(private val state: HighlightTooltipState = HighlightTooltipState()) {

    /**
     * While [show] is true, this element becomes the tooltip's anchor: [tooltipContent] is shown
     * above it, as wide as it, and follows it when it moves.
     */
    fun Modifier.attachTooltip(show: Boolean, tooltipContent: @Composable () -> Unit): Modifier =
        if (!show) this else onGloballyPositioned { coordinates ->
            state.target.value = HighlightTooltipTarget(
                anchorPosition = coordinates.positionInRoot(),
                anchorWidth = coordinates.size.width,
                tooltipContent = tooltipContent,
            )
        }
}
