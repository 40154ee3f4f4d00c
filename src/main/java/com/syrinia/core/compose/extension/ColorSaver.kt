package com.syrinia.core.compose.extension

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color

/**
 * Saves a [Color] as its packed Long value, so colour state survives recreation.
 */
class ColorSaver : Saver<Color, Long> {
    override fun SaverScope.save(value: Color): Long = value.value.toLong()

    override fun restore(value: Long): Color = Color(value.toULong())
}
