/*
 * Defines the theme's set of text styles, each with a default built from headerFont or bodyFont.
 * Callers can replace a single style through the data class copy, and the other styles keep their
 * defaults.
 */
package com.syrinia.core.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Immutable
data class OXOTypography(
    val h1: TextStyle = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.SemiBold, fontFamily = headerFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
    val h2: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, fontFamily = headerFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
    val h3: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = headerFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
    val h4: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = headerFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
    val p2: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = headerFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
    val p3: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = headerFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
    val body1: TextStyle = TextStyle(fontSize = 18.sp, fontFamily = bodyFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
    val body2: TextStyle = TextStyle(fontSize = 14.sp, fontFamily = bodyFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
    val body3: TextStyle = TextStyle(fontSize = 12.sp, fontFamily = bodyFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
    val body4: TextStyle = TextStyle(fontSize = 10.sp, fontFamily = bodyFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
    val cta: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = bodyFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
    val tag: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = bodyFont, platformStyle = PlatformTextStyle(includeFontPadding = false)),
)
