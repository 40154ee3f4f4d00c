/*
 * Plain value grouping width, height, dpi and an orientation integer.
 */
package com.syrinia.gamelauncher.model.record

data class Resolution(val width: Int, val height: Int, val dpi: Int, val orientation: Int)
