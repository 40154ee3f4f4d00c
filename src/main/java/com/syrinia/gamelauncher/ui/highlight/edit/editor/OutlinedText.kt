/*
 * Draws outlined text by stacking two copies of one string in a Box: the stroked outline first and
 * the filled text over it. Both come from one shared style, so their glyphs line up.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Text with an outline: the text stroked with [outlineDrawStyle] in [outlineColor], and the same
 * text filled with [fillColor] on top of it.
 */
@Composable
fun OutlinedText(
    text: String,
    fillColor: Color,
    outlineColor: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    textAlign: TextAlign,
    lineHeight: TextUnit,
    outlineDrawStyle: Stroke,
    modifier: Modifier = Modifier,
) {
    // Both layers are built from this one style, so size, weight, alignment and line height match
    // and the fill sits exactly inside its outline.
    val style = TextStyle(fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign, lineHeight = lineHeight)
    Box(modifier = modifier) {
        Text(text = text, style = style.copy(color = outlineColor, drawStyle = outlineDrawStyle))
        Text(text = text, style = style.copy(color = fillColor))
    }
}
