package com.syrinia.core.compose.widget

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

object OXOLabelBorder {
    /**
     * Traces a rounded rectangle clockwise from the top-left corner. Each arc sweeps 90 degrees
     * and each line runs along one edge to where the next arc begins. For a 100 x 40 size with
     * radius 10, the top edge runs from x = 10 to x = 90.
     */
    fun drawBorder(size: Size, cornerRadius: Float): Path {
        // A cornerRadius above half the width or height makes the corner boxes overlap, so the
        // edges run backwards.
        val path = Path()
        path.reset()

        // add arc to top left corner
        path.arcTo(
            rect = Rect(
                left = 0f,
                top = 0f,
                right = cornerRadius * 2,
                bottom = cornerRadius * 2
            ),
            startAngleDegrees = 180.0f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )

        // draw path to top right corner
        path.lineTo(x = size.width - cornerRadius, y = 0f)

        // add arc to top right corner
        path.arcTo(
            rect = Rect(
                left = size.width - (cornerRadius * 2),
                top = 0f,
                right = size.width,
                bottom = cornerRadius * 2,
            ),
            startAngleDegrees = 270.0f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )

        // draw path to bottom right corner
        path.lineTo(x = size.width, y = size.height - cornerRadius)

        // add arc to bottom right corner
        path.arcTo(
            rect = Rect(
                left = size.width - (cornerRadius * 2),
                top = size.height - (cornerRadius * 2),
                right = size.width,
                bottom = size.height
            ),
            startAngleDegrees = 0.0f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )

        // draw path to bottom left corner
        path.lineTo(x = cornerRadius, y = size.height)

        // add arc to bottom left corner
        path.arcTo(
            rect = Rect(
                left = 0f,
                top = size.height - (cornerRadius * 2),
                right = cornerRadius * 2,
                bottom = size.height
            ),
            startAngleDegrees = 90.0f,
            sweepAngleDegrees = 90.0f,
            forceMoveTo = false
        )

        // draw path up the left side
        path.lineTo(x = 0f, y = cornerRadius)

        // close path
        path.close()
        // The last line already ends at (0, cornerRadius), where the first arc began, so close
        // only ends the contour.
        return path
    }
}
