/*
 * Lays out measured children left to right in one row at y 0, with an optional trailing dot and
 * ellipsis.
 */
package app.ui.callbacks4

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class PlaceableRowLayoutAction(
    private val displayItemUntilIndex: Ref.IntRef,
    private val showEllipsis: Boolean,
    private val totalCount: Int,
    private val dotSpacing: Int,
    private val visibleCount: Int,
    private val dotPlaceable: Placeable,
    private val ellipsePlaceable: Placeable,
    private val placeables: ArrayList<Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        var xPos = 0
        // The range is inclusive and is read at placement time, so an index of 3 places four
        // items.
        for (i in 0..displayItemUntilIndex.element) {
            val placeable = placeables[i]
            with(scope) { placeable.placeRelative(xPos, 0) }
            xPos += placeable.width
        }
        if (showEllipsis) {
            // Example: total 10, visible 5 and spacing 2 give 10 > 7, so the dot is placed and x
            // moves by dotSpacing rather than by the dot's width.
            if (totalCount > visibleCount + dotSpacing) {
                with(scope) { dotPlaceable.placeRelative(xPos, 0) }
                xPos += dotSpacing
            }
            with(scope) { ellipsePlaceable.placeRelative(xPos, 0) }
        }
    }
}
