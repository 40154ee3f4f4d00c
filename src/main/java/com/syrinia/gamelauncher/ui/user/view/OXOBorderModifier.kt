package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.widget.OXOLabelBorder

/**
 * Draws the content, then the OXO border over it: a rounded rectangle whose corner radius is
 * [borderWidth] (the same radius GameIcon clips with) and whose stroke is [borderSize] thick,
 * 2.dp when it is unspecified.
 */
fun Modifier.borderOXO(borderWidth: Dp, borderSize: TextUnit): Modifier =
    drawWithContent {
        drawContent()
        val stroke = if (borderSize == TextUnit.Unspecified) 2.dp.toPx() else borderSize.toPx()
        drawPath(OXOLabelBorder.drawBorder(size, borderWidth.toPx()), themePurple, style = Stroke(stroke))
    }
