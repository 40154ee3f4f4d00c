/*
 * Each function forwards its arguments unchanged to Material's TabRowDefaults and only fills in
 * the defaults a caller leaves out, so sizes and drawing stay Material's.
 */
package com.syrinia.core.compose.widget

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.material.TabRowDefaults as MaterialTabRowDefaults

/**
 * The tab row's divider and selection indicator, with Material's sizes and colours; the
 * indicator's height is called its thickness here.
 */
object TabRowDefaults {

    /**
     * With no colour given, the divider uses the theme's onSurface colour at Material's divider
     * opacity, so it follows theme changes.
     */
    @Composable
    fun Divider(
        modifier: Modifier = Modifier,
        thickness: Dp = MaterialTabRowDefaults.DividerThickness,
        color: Color = MaterialTheme.colors.onSurface.copy(alpha = MaterialTabRowDefaults.DividerOpacity),
    ) = MaterialTabRowDefaults.Divider(modifier, thickness, color)

    /**
     * With no colour given, the indicator takes LocalContentColor as read where it is composed,
     * not a fixed theme colour.
     */
    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
        thickness: Dp = MaterialTabRowDefaults.IndicatorHeight,
        color: Color = LocalContentColor.current,
    ) = MaterialTabRowDefaults.Indicator(modifier, thickness, color)
}
