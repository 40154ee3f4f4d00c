/*
 * Defines the app's palette as top-level Compose colors in ARGB hex, plus one vertical gradient
 * brush, as immutable values that other theme and UI code reads directly.
 */
package com.syrinia.core.compose.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val themePurple = Color(0xFF613AFF)
val themeRed = Color(0xFFF0584C)

val deepPurple = Color(0xFF4026AA)
val softPurple = Color(0xFFD9D0FF)
val red = Color(0xFFF84234)
val lightBlue = Color(0xFF4A85F9)
val blue = Color(0xFF2F5DF4)
val secondaryBlue = Color(0xFF3A78F0)
val yellow = Color(0xFFF4C14E)
val lightYellow = Color(0xFFFFD745)
val green = Color(0xFF18C069)
val pink = Color(0xFFFF7F74)
val lightGrey = Color(0xFF777777)
val oxoBlack = Color(0xFF1E1E1E)
val almostBlack = Color(0xFF2E3134)
val deepGray = Color(0xFF383A3D)
val darkGray = Color(0xFF535762)
val hintGray = Color(0xFF787878)
val heavyGray = Color(0xFFA0A4AF)
val softGray = Color(0xFFD5D7DC)
val lightGray = Color(0xFFF5F5F5)
val almostWhite = Color(0xFFFDFDFD)
val pureWhite = Color(0xFFFFFFFF)

/**
 * The two colors are spread top to bottom over the full height of whatever this brush paints.
 */
val purpleGradient = Brush.verticalGradient(
    colors = listOf(
        Color(0xFF5637D7),
        Color(0xFF42328F),
    ),
)

val darkenBlack = Color(0xFF131313)
val secondLayerBlack = Color(0xFF2C2C2C)
val secondLayerDarkBlack = Color(0xFF2D2940)

/**
 * The leading byte is alpha, so unlike the fully opaque colors above, this black lets content
 * behind it partly show through.
 */
val darkMask = Color(0xDC000000)
