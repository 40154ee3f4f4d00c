/*
 * Places the tabs left to right, then the divider and the indicator, and scrolls the selected tab
 * into view when the selection changes. The tab positions collected here feed the indicator, and
 * scrollableTabData keeps the last selection between passes.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.syrinia.core.compose.widget.TabPosition
import kotlinx.coroutines.launch

class TabRowPlacementLambda(
    private val selectedIndex: Int,
    private val tabPlaceables: List<Placeable>,
    private val scope: SubcomposeMeasureScope,
    private val dividerContent: @Composable () -> kotlin.Unit,
    private val scrollableTabData: ScrollableTabData,
    private val selectedTab: Int,
    private val constraints: Constraints,
    private val layoutWidth: Int,
    private val layoutHeight: Int,
    private val indicatorContent: @Composable (List<TabPosition>) -> kotlin.Unit,
) : (Placeable.PlacementScope) -> kotlin.Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(placementScope) {
            // selectedIndex holds the leading padding from SubcomposeTabLayoutLambda, so the tabs
            // start after it. startOffset reuses the same value as trailing padding below.
            var left = selectedIndex
            val startOffset = selectedIndex
            // Place all the tabs
            val tabPositions = mutableListOf<TabPosition>()
            tabPlaceables.forEach {
                it.placeRelative(left, 0)
                // Dp positions let the indicator match each tab's left edge and width.
                tabPositions.add(
                    TabPosition(left = scope.run { left.toDp() }, width = scope.run { it.width.toDp() }),
                )
                left += it.width
            }
            // The divider is measured with its own height, and width equal to the layout width
            scope.subcompose(TabSlot.Divider, dividerContent).forEach {
                val placeable = it.measure(
                    constraints.copy(minWidth = layoutWidth, minHeight = 0, maxWidth = layoutWidth),
                )
                // The divider is bottom-aligned and spans exactly the layout width.
                placeable.placeRelative(0, layoutHeight - placeable.height)
            }
            // The indicator container is measured to fill the entire space occupied by the tab row
            scope.subcompose(TabSlot.Indicator) { indicatorContent(tabPositions) }.forEach {
                it.measure(
                    Constraints.fixed(
                        layoutWidth,
                        layoutHeight,
                    ),
                ).placeRelative(0, 0)
            }
            // Scroll to reveal the selected tab when the selected index has changed.
            if (scrollableTabData.lastSelectedTab == null ||
                scrollableTabData.lastSelectedTab != selectedTab
            ) {
                // The selection is stored before scrolling, so later placement passes with the
                // same selection do not scroll again.
                scrollableTabData.lastSelectedTab = selectedTab
                tabPositions.getOrNull(selectedTab)?.let {
                    // Scrolling to the center of the tab row offset by padding
                    val totalTabRowWidth = scope.run { tabPositions.last().right.roundToPx() } + startOffset
                    // maxValue is the content width minus the viewport width, so the difference
                    // leaves the viewport width.
                    val visibleWidth = totalTabRowWidth - scrollableTabData.scrollState.maxValue
                    // Example: a tab with left 300 and width 100 in a 400px viewport gives 300 -
                    // (200 - 50) = 150. That is then clamped between 0 and the scrollable range.
                    val centerTab = (
                        scope.run { it.left.roundToPx() } -
                            (visibleWidth / 2 - scope.run { it.width.roundToPx() } / 2)
                        )
                        .coerceIn(0, (totalTabRowWidth - visibleWidth).coerceAtLeast(0))
                    // No animation is launched when the scroll position is already at the target.
                    if (scrollableTabData.scrollState.value != centerTab) {
                        scrollableTabData.coroutineScope.launch {
                            scrollableTabData.scrollState.animateScrollTo(centerTab)
                        }
                    }
                }
            }
        }
    }
}
