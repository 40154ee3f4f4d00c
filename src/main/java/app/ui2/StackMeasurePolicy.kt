/*
 * Stacks every child at the top-start corner, each measured with the parent's own constraints, and
 * sizes the parent to the widest and tallest child.
 */
package app.ui2

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope

public object StackMeasurePolicy: MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: androidx.compose.ui.unit.Constraints
    ): androidx.compose.ui.layout.MeasureResult {
        // Measure each child w/o knowing our own size.
        val placeables = measurables.map { it.measure(constraints) }

        // Size ourselves to the max child.
        val width = placeables.maxByOrNull {
            it.width
        }?.width ?: constraints.minWidth
        // With no children, falls back to the minimum constraints, e.g. 0x0 under loose
        // constraints.
        val height = placeables.maxByOrNull {
            it.height
        }?.height ?: constraints.minHeight

        return layout(width, height) {
            placeables.forEach {
                // placeRelative mirrors x in right-to-left layouts, so children align to the start
                // edge.
                it.placeRelative(0, 0)
            }
        }
    }
}
