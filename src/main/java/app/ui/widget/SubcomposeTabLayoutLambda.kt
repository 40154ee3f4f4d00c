/*
 * Measures every tab with the incoming constraints and sizes the row to the tabs' summed width
 * plus padding on both sides, with the height of the tallest tab. It then hands placement to
 * TabRowPlacementLambda.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.syrinia.core.compose.widget.TabPosition

/** Measures the tabs of a scrollable tab row and lays them out side by side between the paddings. */
class SubcomposeTabLayoutLambda(
    private val tabPadding: Dp,
    private val tabs: @Composable () -> Unit,
    private val divider: @Composable () -> Unit,
    private val scrollableTabData: ScrollableTabData,
    private val selectedTab: Int,
    private val indicator: @Composable (List<TabPosition>) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // The padding in pixels is passed as TabRowPlacementLambda's first argument, where it
        // becomes the x position of the first tab.
        val padding = with(scope) { tabPadding.roundToPx() }
        val tabPlaceables = scope.subcompose(TabSlot.Tabs, tabs).map { it.measure(constraints) }
        // Example: 16px padding with tabs 100 and 120 wide gives a width of 252. The height is the
        // tallest tab, or 0 when there are no tabs.
        var layoutWidth = padding * 2
        var layoutHeight = 0
        tabPlaceables.forEach {
            layoutWidth += it.width
            layoutHeight = maxOf(layoutHeight, it.height)
        }
        return scope.layout(
            layoutWidth,
            layoutHeight,
            placementBlock = TabRowPlacementLambda(
                padding,
                tabPlaceables,
                scope,
                divider,
                scrollableTabData,
                selectedTab,
                constraints,
                layoutWidth,
                layoutHeight,
                indicator,
            ),
        )
    }
}
