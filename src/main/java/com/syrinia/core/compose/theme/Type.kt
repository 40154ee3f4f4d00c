package com.syrinia.core.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontFamily

// The app ships no font files; these families fall back to the platform's sans-serif.
val Poppins: FontFamily = FontFamily.SansSerif
val headerFont: FontFamily = Poppins
val bodyFont: FontFamily = Poppins

/** The typography OXOTheme provides; outside the theme the defaults apply. */
val LocalOXOTypography = staticCompositionLocalOf { OXOTypography() }
