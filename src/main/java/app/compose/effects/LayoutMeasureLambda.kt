/*
 * Layout measure callback that widens the child's width bounds and reports the child's own size.
 */
package app.compose.effects

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/** Measures the child with constraints widened by twice [padding] and places it at the origin. */
class LayoutMeasureLambda(val padding: Int) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        contraints: Constraints,
    ): MeasureResult {
        // Constraints.offset adds padding times two to the minimum and maximum width, e.g. padding
        // 8 turns a maxWidth of 100 into 116; height bounds are unchanged.
        val innerPadding = measurable.measure(contraints.offset(horizontal = padding * 2, vertical = 0))
        // The layout size equals the child's measured size.
        return scope.layout(innerPadding.width, innerPadding.height) {
            innerPadding.placeRelative(0, 0)
        }
    }
}
