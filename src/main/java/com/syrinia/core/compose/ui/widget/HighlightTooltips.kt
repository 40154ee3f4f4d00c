/*
 * Draws the caller's content full-screen and, while the shared HighlightTooltipState reports
 * showing with a non-null target, fades in a dark scrim over it plus the target's tooltip content.
 * The state is read here and handed to the content scope; tapping the scrim (when enabled) or
 * pressing back (when clickable) sets isShowing to false and then calls onClick.
 * HighlightTooltipContent measures the tooltip no wider than the anchor and places its bottom edge
 * at the anchor point.
 */
package com.syrinia.core.compose.ui.widget

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import com.syrinia.core.compose.extension.conditional
import kotlin.math.roundToInt

@Composable
fun HighlightTooltipLayout(
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    state: HighlightTooltipState = remember { HighlightTooltipState() },
    content: @Composable HighlightTooltipScope.() -> Unit
) {
    // The scope is rebuilt only when a different state instance is passed in.
    val scope = remember(state) { HighlightTooltipScope(state) }
    // Both conditions are required, so a showing flag with a null target draws no scrim and leaves
    // the back handler inactive.
    val isShowing = state.isShowing.value && state.target.value != null

    if (clickable) {
        // Registered only when clickable, and it intercepts back only while the overlay is
        // showing.
        BackHandler(isShowing) { state.isShowing.value = false; onClick() }
    }

    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        scope.content()
        // Placed after the content so the scrim and tooltip draw on top of it.
        AnimatedVisibility(isShowing, enter = fadeIn(), exit = fadeOut()) {
            Box(
                Modifier
                    .background(Color.Black.copy(alpha = 0.6f))
                    .fillMaxSize()
                    .conditional(enabled) {
                        // composed lets the interaction source be remembered inside the modifier
                        // chain.
                        composed {
                            val interactionSource = remember { MutableInteractionSource() }
                            clickable(
                                interactionSource = interactionSource,
                                indication = null, // 去掉波纹
                                onClick = { state.isShowing.value = false; onClick() }
                            )
                        }
                    }
            )
            // If the target becomes null during the fade-out, the tooltip vanishes at once while
            // the scrim keeps fading.
            state.target.value?.let { HighlightTooltipContent(target = it) }
        }
    }
}

@Composable
internal fun HighlightTooltipContent(target: HighlightTooltipTarget) {
    val popupContent = target.tooltipContent
    val anchorPosition = target.anchorPosition
    val anchorWidth = target.anchorWidth
    // The policy is recreated only when the anchor width or position changes.
    val layoutModifier = remember(anchorWidth, anchorPosition) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints
            ): MeasureResult {
                // Keeps the other bounds and caps only the width, e.g. a maxWidth of 1080 with an
                // anchorWidth of 300 measures the tooltip at most 300 wide.
                val layoutSize = constraints.copy(
                    maxWidth = anchorWidth
                )
                // Only the first child is measured, so the tooltip content must emit at least one
                // layout or first() throws.
                val placeable = measurables.first().measure(layoutSize)
                // The layout spans the full constraints; for example, an anchor y of 400.6 with a
                // tooltip 120 tall places it at y = 401 - 120 = 281.
                return layout(
                    width = constraints.maxWidth,
                    height = constraints.maxHeight
                ) {
                    // 放在锚点上方
                    placeable.place(
                        x = anchorPosition.x.roundToInt(),
                        y = anchorPosition.y.roundToInt() - placeable.height
                    )
                }
            }
        }
    }
    Layout(
        content = popupContent,
        measurePolicy = layoutModifier
    )
}
