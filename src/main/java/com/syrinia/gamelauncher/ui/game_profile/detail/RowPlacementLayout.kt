package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.ui.layout.Placeable

/**
 * Placement block that lays [placeables] out in a single row at y = 0, the n-th one
 * starting at `(spacing + itemWidth) * n`.
 */
internal class RowPlacementLayout(
    private val placeables: List<Placeable>,
    private val spacing: Int,
    private val itemWidth: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        placeables.forEachIndexed { index, placeable ->
            with(scope) {
                // Each step is spacing plus itemWidth, so spacing 8 and itemWidth 40 give x = 0,
                // 48, 96. placeRelative mirrors x in right-to-left layouts.
                placeable.placeRelative((spacing + itemWidth) * index, 0)
            }
        }
    }
}
