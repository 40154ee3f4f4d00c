/*
 * A Coil transformation that samples the bottom third of each image, reports that region's
 * dominant palette color through the callback, and returns the original bitmap unchanged.
 */
package com.syrinia.gamelauncher.utils

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette
import coil.size.Size
import coil.transform.Transformation

class BottomPaletteTransformer(
    private val defaultColor: Int = 0,
    val onDominantColorUpdate: (Color) -> Unit
) : Transformation {
    /**
     * The key is the class name alone, so every instance shares it whatever its defaultColor or
     * callback.
     */
    override val cacheKey: String = BottomPaletteTransformer::class.java.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Worked example: a 300-pixel-tall image gives a 100-row crop starting at row 200, which
        // ends at the bottom edge.
        val quarterHeight = input.height / 3

        val bottomHalfBitmap = Bitmap.createBitmap(
            input,
            0,
            input.height * 2 / 3,
            input.width,
            quarterHeight
        )
        val palette = Palette.from(bottomHalfBitmap).generate()
        val dominantColor =
            Color(palette.getDominantColor(defaultColor))
        onDominantColorUpdate(dominantColor)

        // The crop is recycled after the palette has been generated from it.
        bottomHalfBitmap.recycle()
        return input
    }
}
