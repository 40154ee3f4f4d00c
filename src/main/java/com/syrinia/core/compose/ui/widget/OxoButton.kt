/*
 * Two full-width, 44 dp tall, pill-shaped buttons with white labels: a filled Button whose
 * single-line label goes through AutoSizeText, and a TextButton with plain Text in the cta style.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme

/**
 * fontSize is the top of the AutoSizeText range, whose lower end is fixed at 8.sp; a null
 * elevation is passed straight to Button.
 */
@Composable
fun OxoButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
) {
    // The caller's modifier comes first, then the width and 44 dp height; RoundedCornerShape(50)
    // rounds each corner by half the height, making a pill.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        elevation = elevation,
        shape = RoundedCornerShape(50),
        contentPadding = PaddingValues(0.dp),
    ) {
        AutoSizeText(
            text = text,
            fontSizeRange = FontSizeRange(8.sp, fontSize),
            style = OXOTheme.typography.cta,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 1.em,
            maxLines = 1,
        )
    }
}

@Composable
fun OxoTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shares OxoButton's size, shape and zero padding, but its label is not given a font size
    // range.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        shape = RoundedCornerShape(50),
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(
            text = text,
            style = OXOTheme.typography.cta.copy(color = Color.White),
        )
    }
}
