/*
 * Stores the arguments of one BarChartScroll call so the scrolling chart can be emitted later by
 * invoking this object as a composable; invoke forwards each stored value by name.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.syrinia.core.compose.widget.BarChartScroll
import kotlinx.collections.immutable.ImmutableList

/** Re-invokes [BarChartScroll] with the captured arguments. */
class BarChartScrollContent(
    val values: ImmutableList<Float>,
    val maxValue: Int,
    val xAxisLabels: ImmutableList<String>,
    val modifier: Modifier,
    val spacing: Dp,
    val color: Color,
    val onScrollPercentageChange: (Float) -> Unit,
    val changedFlags: Int,
    val flags: Int,
) {
    @Composable
    operator fun invoke() {
        val values2 = values
        val maxValue2 = maxValue
        val xAxisLabels2 = xAxisLabels
        val modifier2 = modifier
        val spacing2 = spacing
        val color2 = color
        val onScrollPercentageChange2 = onScrollPercentageChange
        // The scroll callback is handed on without being called here; BarChartScroll decides when
        // to report a percentage, and any state the callback writes belongs to whoever built this
        // object.
        BarChartScroll(
            values = values2,
            maxValue = maxValue2,
            xAxisLabels = xAxisLabels2,
            modifier = modifier2,
            spacing = spacing2,
            color = color2,
            onScrollPercentageChange = onScrollPercentageChange2,
        )
    }
}
