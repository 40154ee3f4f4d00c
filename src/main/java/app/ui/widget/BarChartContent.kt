/*
 * Stores every argument of one BarChart call so the chart can be emitted later by invoking this
 * object like a composable function with no parameters. Each invoke reads the stored values and
 * forwards them by name, so the chart it produces depends only on what the constructor received.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.syrinia.core.compose.widget.BarChart
import kotlinx.collections.immutable.ImmutableList

/** Re-invokes [BarChart] with the captured arguments. */
class BarChartContent(
    val barWidth: Dp,
    val changedFlags: Int,
    val flags: Int,
    val primaryColor: Color,
    val secondaryColor: Color,
    val modifier: Modifier,
    val values: ImmutableList<Float>,
    val xAxisLabels: ImmutableList<String>,
    val yAxisLabels: ImmutableList<String>,
) {
    @Composable
    operator fun invoke() {
        val modifier2 = modifier
        val values2 = values
        val xAxisLabels2 = xAxisLabels
        val yAxisLabels2 = yAxisLabels
        val barWidth2 = barWidth
        val primaryColor3 = primaryColor
        val secondaryColor3 = secondaryColor
        // Because the arguments are named, their order here can differ from the constructor's
        // without mixing up the two label lists.
        BarChart(
            values = values2,
            xAxisLabels = xAxisLabels2,
            yAxisLabels = yAxisLabels2,
            modifier = modifier2,
            barWidth = barWidth2,
            primaryColor = primaryColor3,
            secondaryColor = secondaryColor3,
        )
    }
}
