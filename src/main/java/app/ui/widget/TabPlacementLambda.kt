/*
 * Places one placeable at xPosition, aligned to the bottom of minHeight. With minHeight 48 and
 * height 40, y is 8; a taller placeable sits at y 0.
 */
package app.ui.widget

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class TabPlacementLambda(
    private val placeable: Placeable,
    private val xPosition: Int,
    private val constraints: Constraints,
) : (Placeable.PlacementScope) -> kotlin.Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        placeable.placeRelative(xPosition, maxOf(constraints.minHeight - placeable.height, 0))
    }
}
