/*
 * Measures one child with its width bounds widened by twice offset, reports the child's size and
 * hands placement to StateUpdateLambda.
 */
package app.launcher.callbacks

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import app.ui.callbacks7.StateUpdateLambda

class OffsetLayoutLambda(
    private val offset: Int,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Minimum and maximum width both grow by offset * 2 and height is unchanged: offset 10
        // turns maxWidth 300 into 320, while a negative offset narrows it.
        val updatedConstraints = constraints.offset(horizontal = offset * 2, vertical = 0)
        val placeable = measurable.measure(updatedConstraints)
        return measureScope.layout(
            placeable.width,
            placeable.height,
            placementBlock = StateUpdateLambda(placeable, 1),
        )
    }
}
