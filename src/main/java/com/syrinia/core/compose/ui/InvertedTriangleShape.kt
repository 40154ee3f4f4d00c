/*
 * Builds a Compose outline for a downward-pointing triangle whose base spans the top edge.
 */
package com.syrinia.core.compose.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class InvertedTriangleShape : Shape {
  override fun createOutline(
    size: Size,
    layoutDirection: LayoutDirection,
    density: Density
  ): Outline = Outline.Generic(
    Path().apply {
      moveTo(0f, 0f)
      lineTo(size.width, 0f)
      // The apex is at the bottom center, so a 100x50 size puts the point at (50, 50).
      lineTo(size.width / 2, size.height)
      lineTo(0f, 0f)
      close()
    }
  )
}
