/*
 * Lays out a tab indicator for a pager. It picks the tab of the current page and blends that tab's
 * width and left edge towards the neighbouring tab by the pager's scroll fraction. It then
 * measures the indicator at exactly that width and places it at that offset within the full
 * available width.
 */
package app.ui.lambdas4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabPosition
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.lerp
import kotlin.math.max
import kotlin.math.min

/**
 * Measures the tab indicator, interpolating its width and left edge towards the
 * neighbouring tab while the pager is scrolled.
 */
class TabIndicatorLayout(
    private val tabPositions: List<TabPosition>,
    private val pageIndexMapping: Function1<Int, Int>,
    private val pagerState: PagerState
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // With no tabs, the indicator is never measured and the layout has zero height.
        if (tabPositions.isEmpty()) return scope.layout(constraints.maxWidth, 0) {}

        // The mapped page index is capped at the last tab, so page 5 mapped onto three tabs gives
        // tab 2.
        val currentIndex = min(tabPositions.lastIndex, pageIndexMapping(pagerState.currentPage))
        val currentTab = tabPositions[currentIndex]
        val previousTab = tabPositions.getOrNull(currentIndex - 1)
        val nextTab = tabPositions.getOrNull(currentIndex + 1)
        // A positive fraction blends towards the next tab and a negative one towards the previous
        // tab. At the first or last tab, a missing neighbour leaves the current tab's values
        // unchanged.
        val fraction = pagerState.currentPageOffsetFraction
        val indicatorWidth = when {
            // Example: current width 80dp, next width 120dp and fraction 0.25 give 90dp, which is
            // 180px at density 2.
            fraction > 0.0f && nextTab != null ->
                scope.roundToPx(lerp(currentTab.width, nextTab.width, fraction))
            fraction < 0.0f && previousTab != null ->
                scope.roundToPx(lerp(currentTab.width, previousTab.width, -fraction))
            else -> scope.roundToPx(currentTab.width)
        }
        val indicatorLeft = when {
            fraction > 0.0f && nextTab != null ->
                scope.roundToPx(lerp(currentTab.left, nextTab.left, fraction))
            fraction < 0.0f && previousTab != null ->
                scope.roundToPx(lerp(currentTab.left, previousTab.left, -fraction))
            else -> scope.roundToPx(currentTab.left)
        }
        // Minimum and maximum width are both the blended width, so the indicator cannot pick its
        // own width.
        val placeable = measurable.measure(
            Constraints(
                minWidth = indicatorWidth,
                maxWidth = indicatorWidth,
                minHeight = 0,
                maxHeight = constraints.maxHeight
            )
        )
        // Height is the indicator's height, raised to the minimum height if needed. placeRelative
        // mirrors the left offset in right-to-left layouts.
        return scope.layout(constraints.maxWidth, max(placeable.height, constraints.minHeight)) {
            placeable.placeRelative(indicatorLeft, 0)
        }
    }
}
