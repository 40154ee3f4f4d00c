package com.syrinia.gamelauncher.ui.user

import androidx.compose.ui.layout.Placeable

// Places the footer at the bottom of the container and the optional extra directly above it.
internal class PlaceFooterLayout(
    private val containerHeight: Int,
    private val footer: Placeable,
    private val extra: Placeable?
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // With containerHeight 800, footer 100 and extra 50, footer lands at y 700, extra at 650.
        val footerY = containerHeight - footer.height
        with(scope) {
            footer.placeRelative(0, footerY)
            extra?.let { it.placeRelative(0, footerY - it.height) }
        }
    }
}
