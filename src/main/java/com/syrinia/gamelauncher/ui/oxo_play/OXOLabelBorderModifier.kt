package com.syrinia.gamelauncher.ui.oxo_play

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.widget.OXOLabelBorder

/**
 * Draws the content, then the OXO label border (a rounded rectangle of [cornerRadius]) over it.
 */
fun Modifier.withOXOLabelBorder(cornerRadius: Dp, width: Dp = 2.dp, color: Color = themePurple): Modifier =
    drawWithContent {
        drawContent()
        drawPath(OXOLabelBorder.drawBorder(size, cornerRadius.toPx()), color, style = Stroke(width.toPx()))
    }
