/*
 * Places measured children in one row at y = 0, each slot itemWidth + gap apart; for itemWidth 100
 * and gap 8, x is 0, 108, 216.
 */
package app.ui.actions5

import androidx.compose.ui.layout.Placeable

class PlaceRelativeLayout(
    private val placeables: ArrayList<Placeable>,
    private val itemWidth: Int,
    private val gap: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeables.forEachIndexed { index, placeable ->
                placeable.placeRelative(x = (itemWidth + gap) * index, y = 0)
            }
        }
    }
}
