/*
 * Measure policy that sizes the layout to its single child and places the child at offsetState's
 * current value, rounded to whole pixels. Because the state is read inside the placement block, a
 * change in offset can move the child without measuring it again.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.round

class OffsetMeasureLambda(
    private val offsetState: MutableState<Offset>,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(p1: MeasureScope, p2: Measurable, p3: Constraints) =
        p2.measure(p3).let { p -> p1.layout(p.width, p.height) {
            p.placeRelative(offsetState.value.round())
        } }
}
