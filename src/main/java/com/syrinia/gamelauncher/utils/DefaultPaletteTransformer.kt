/*
 * A Coil transformation that takes the dominant palette color of the whole image, passes it to the
 * callback, and returns the bitmap unchanged.
 */
package com.syrinia.gamelauncher.utils

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.palette.graphics.Palette
import coil.size.Size
import coil.transform.Transformation

class DefaultPaletteTransformer(
    private val defaultColor: Int = 0,
    val onDominantColorUpdate: (Color) -> Unit
): Transformation {
    /**
     * The class name alone is the key, so instances with different colors or callbacks share cache
     * entries.
     */
    override val cacheKey: String = DefaultPaletteTransformer::class.java.name
    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
            // defaultColor is reported when the palette finds no dominant swatch.
            val palette = Palette.from(input).generate()
            val dominantColor =
                Color(palette.getDominantColor(defaultColor))
            onDominantColorUpdate(dominantColor)

            return input
    }
}
