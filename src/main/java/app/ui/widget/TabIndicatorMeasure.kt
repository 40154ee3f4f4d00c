/*
 * Measure policy for a pager tab indicator. It maps the pager's current page to a tab and
 * interpolates the indicator's width and left edge toward the neighbouring tab by the page offset
 * fraction. It then measures the indicator at exactly that width and hands placement to
 * TabPlacementLambda. With no tabs it lays out a zero-height row at full width.
 */
package app.ui.widget

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.lerp

import com.syrinia.core.compose.widget.TabPosition
import com.syrinia.core.compose.widget.scrollSpec

import kotlin.math.max
import kotlin.math.min

class TabIndicatorMeasure(
    private val tabPositions: List<TabPosition>,
    private val pageIndexMapping: (Int) -> Int,
    private val pagerState: PagerState
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val spec = scrollSpec
        // With no tabs there is nothing to follow, so the layout takes the max width and zero
        // height.
        return if (tabPositions.isEmpty()) {
            val height = 0
            scope.layout(constraints.maxWidth, height, placementBlock = WidgetCallbacks(0))
        } else {
            val safeIndex = pageIndexMapping(pagerState.currentPage)
            // The mapped index is capped at the last tab. For example, a mapped index of 7 with 5
            // tabs gives index 4.
            val currentIndex = min(this.tabPositions.lastIndex, safeIndex)

            val currentTab = this.tabPositions[currentIndex]
            val prevIndex = currentIndex - 1
            // getOrNull gives null past either end, so the first tab has no previous tab and the
            // last tab has no next tab. In those cases the branches below fall back to the current
            // tab alone.
            val previousTab = this.tabPositions.getOrNull(prevIndex)
            val nextIndex = currentIndex + 1
            val nextTab = this.tabPositions.getOrNull(nextIndex)

            val offset = pagerState.currentPageOffsetFraction

            // A positive fraction means movement toward the next page and a negative one toward
            // the previous page. For example, a current width of 80dp, a next width of 120dp and
            // an offset of 0.25 give lerp 90dp, which is then rounded to pixels.
            val indicatorWidth = if (offset > 0 && nextTab != null) {
                // scrolling from [tab1] -> [tab2]
                scope.roundToPx(lerp(currentTab.width, nextTab.width, offset))
            } else if (offset < 0 && previousTab != null) {
                // scrolling from [tab1] -> [tab0]
                scope.roundToPx(lerp(currentTab.width, previousTab.width, -offset))
            } else {
                scope.roundToPx(currentTab.width)
            }

            // The left edge follows the same branch rule, so position and width move together
            // during a swipe.
            val indicatorOffset = if (offset > 0 && nextTab != null) {
                // scrolling from [tab1] -> [tab2]
                scope.roundToPx(lerp(currentTab.left, nextTab.left, offset))
            } else if (offset < 0 && previousTab != null) {
                // scrolling from [tab1] -> [tab0]
                scope.roundToPx(lerp(currentTab.left, previousTab.left, -offset))
            } else {
                scope.roundToPx(currentTab.left)
            }

            // Width is pinned to exactly the interpolated size, while height may be anything from
            // 0 up to the incoming max.
            val widthConstraint = Constraints(
                indicatorWidth,
                indicatorWidth,
                0,
                constraints.maxHeight
            )
            val placeable = measurable.measure(widthConstraint)

            val layoutWidth = constraints.maxWidth
            val ctHeight = constraints.minHeight
            // The layout is at least the incoming min height, and taller if the measured indicator
            // needs it.
            val layoutHeight = max(placeable.height, ctHeight)
            val placementBlock = TabPlacementLambda(placeable, indicatorOffset, constraints)
            // Layout width is always the full incoming max width, and the indicator is placed
            // inside it by TabPlacementLambda using the computed offset.
            scope.layout(layoutWidth, layoutHeight, placementBlock = placementBlock)
        }
    }
}
