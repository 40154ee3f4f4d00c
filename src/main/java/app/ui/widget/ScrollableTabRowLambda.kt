/*
 * Composable function object holding every ScrollableTabRow argument: the selected index,
 * modifier, container and content colours, edge padding, and the indicator, divider and tabs
 * slots. When invoked, it forwards them in that order. The indicator slot is given the list of tab
 * positions.
 */
package app.ui.widget

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.syrinia.core.compose.widget.ScrollableTabRow
import com.syrinia.core.compose.widget.ScrollableTabRowScrollSpec

internal class ScrollableTabRowLambda(private val selectedTabIndex: Int, private val modifier: Modifier, private val containerColor: Color, private val contentColor: Color, private val edgePadding: Float, private val indicator: @Composable (List<TabPosition>) -> Unit, private val divider: @Composable () -> Unit, private val tabs: @Composable () -> Unit): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val scrollSpec = ScrollableTabRowScrollSpec
        ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding, indicator, divider, tabs)
    }
}
