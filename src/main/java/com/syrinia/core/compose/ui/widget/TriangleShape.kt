/*
 * Defines a Shape whose outline is an upward-pointing isosceles triangle filling its bounds, with
 * the base along the bottom edge and the apex at top centre.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class TriangleShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val trianglePath = Path().apply {
            // For a 20×10 size the vertices are (0,10), (20,10) and (10,0); density and layout
            // direction are unused, so right-to-left layouts do not mirror it.
            moveTo(0f, size.height)
            lineTo(size.width, size.height)
            lineTo(size.width / 2, 0f)
            lineTo(0f, size.height)
            close()
        }

        return Outline.Generic(trianglePath)
    }
}
