/*
 * Holds the shared Compose colour constants and three vertical gradient brushes as top-level
 * values. @file:JvmName fixes the JVM class that holds their getters as ColorKt. Several names
 * share one value as separate literals, so editing one literal changes only that one name.
 */
@file:JvmName("ColorKt")

package com.syrinia.core.compose.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

val themePurple = Color(0xFF613AFF)
val themeRed = Color(0xFFF0584C)

val deepPurple = Color(0xFF4026AA)
/**
 * labelPurple holds the same value as a separate literal, so changing one does not change the
 * other.
 */
val softPurple = Color(0xFFD9D0FF)
val red = Color(0xFFF84234)
val lightBlue = Color(0xFF4A85F9)
val blue = Color(0xFF2F5DF4)
val secondaryBlue = Color(0xFF3A78F0)

val yellow = Color(0xFFF4C14E)
val lightYellow = Color(0xFFFFD745)
val green = Color(0xFF18C069)
val lightGreen = Color(0xFF3DFFDC)
val pink = Color(0xFFFF7F74)
val lightGrey = Color(0xFF777777)
val oxoBlack = Color(0xFF1E1E1E)
val almostBlack = Color(0xFF2E3134)
val deepGray = Color(0xFF383A3D)
val secondaryGray = Color(0xFF4D4D4D)
val darkGray = Color(0xFF535762)
val hintGray = Color(0xFF787878)
val heavyGray = Color(0xFFA0A4AF)
val softGray = Color(0xFFD5D7DC)
val lightGray = Color(0xFF938F99)
val darkSilver = Color(0xFF4A4A4A)
val pureWhite = Color(0xFFFFFFFF)

// Fades to a fully transparent tail
val lightPurpleGradient = Brush.verticalGradient(
    0f to Color(0xFF453C78),
    0.65f to Color(0x001E1E1E),
    1f to Color(0x001E1E1E)
)

/**
 * Its stops at 0.5 and 1 share one colour, so the lower half of the area stays uniform. Only the
 * first stop is opaque; the other two have alpha 00.
 */
val lightPurpleBorderGradient = Brush.verticalGradient(
    0f to Color(0xFF947BFD),
    0.5f to Color(0x0034237D),
    1f to Color(0x0034237D)
)

/**
 * Given a plain list, the brush spreads the two colours evenly from the top to the bottom of the
 * drawn area.
 */
val purpleGradient = Brush.verticalGradient(
    listOf(Color(0xFF5637D7), Color(0xFF42328F))
)
val darkenBlack = Color(0xFF131313)
val deepBlack = Color(0xFF2C2C2C)
val premiumDark = Color(0xFF2C271E)
val premiumLightYellow = Color(0xFFF6F0E1)

/**
 * Its alpha byte is below FF, so content drawn under this colour stays partly visible.
 */
val darkMask = Color(0xDC000000)
val labelPurple = Color(0xFFD9D0FF)

val almostWhite = Color(0xFFFDFDFD)
val secondLayerBlack = Color(0xFF2C2C2C)
val secondLayerDarkBlack = Color(0xFF2D2940)

/**
 * This is the same Color as pureWhite rather than a literal of its own, so it follows any change
 * to pureWhite.
 */
val white = pureWhite
val deepWhite = Color(0xFFE0E0E0)
val grey2 = Color(0xFF4A4A4A)

// The same colours under the capitalised names some screens import; their JVM getters take
// another name, as getLightGrey() etc. already belong to the lowercase ones.
@get:JvmName("getThemePurpleColor") val ThemePurple = themePurple
@get:JvmName("getLightBlueColor") val LightBlue = lightBlue
@get:JvmName("getYellowColor") val Yellow = yellow
@get:JvmName("getGreenColor") val Green = green
@get:JvmName("getPinkColor") val Pink = pink
@get:JvmName("getLightGreyColor") val LightGrey = lightGrey
@get:JvmName("getOxoBlackColor") val OxoBlack = oxoBlack
@get:JvmName("getAlmostBlackColor") val AlmostBlack = almostBlack
@get:JvmName("getDeepGrayColor") val DeepGray = deepGray
@get:JvmName("getSecondaryGrayColor") val SecondaryGray = secondaryGray
@get:JvmName("getDarkSilverColor") val DarkSilver = darkSilver
@get:JvmName("getDarkenBlackColor") val DarkenBlack = darkenBlack
@get:JvmName("getDeepBlackColor") val DeepBlack = deepBlack
@get:JvmName("getSecondLayerBlackColor") val SecondLayerBlack = secondLayerBlack
