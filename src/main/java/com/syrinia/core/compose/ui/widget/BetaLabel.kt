/*
 * Renders one composable: a fixed English "Beta" string in bold 12sp, on a background that
 * defaults to the theme purple, with white text unless overridden.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.themePurple

/**
 * A small rounded "Beta" tag marking a feature that is still in beta.
 */
@Composable
fun BetaLabel(
    background: Color = themePurple,
    textColor: Color = Color.White,
) {
    // background comes before padding in the modifier chain, so the rounded 4dp fill also covers
    // the 6dp by 2dp padding around the text.
    Text(
        text = "Beta",
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .background(background, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    )
}
