package com.syrinia.core.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.syrinia.core.R

val Poppins: FontFamily = FontFamily(Font(R.font.poppins))
val headerFont: FontFamily = Poppins
val bodyFont: FontFamily = Poppins

/** The typography OXOTheme provides; outside the theme the defaults apply. */
val LocalOXOTypography = staticCompositionLocalOf { OXOTypography() }
