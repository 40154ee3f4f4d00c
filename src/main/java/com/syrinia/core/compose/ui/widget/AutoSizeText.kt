package com.syrinia.core.compose.ui.widget

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The font sizes AutoSizeText may use: it starts at [max] and shrinks by [step] down to [min].
 */
@Immutable
data class FontSizeRange(
    val min: TextUnit,
    val max: TextUnit,
    val step: TextUnit = 1.sp,
)

/**
 * A Text that shrinks its font size, one step of [fontSizeRange] per layout pass, until it fits
 * its height and [maxLines]; it is drawn only once the size is settled.
 */
@Composable
fun AutoSizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    val textSize = remember(text, fontSizeRange) { mutableStateOf(fontSizeRange.max.value) }
    val readyToDraw = remember(text, fontSizeRange) { mutableStateOf(false) }
    Text(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw.value) drawContent() },
        color = color,
        fontSize = textSize.value.sp,
        fontWeight = fontWeight,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        softWrap = true,
        style = style,
        onTextLayout = { result ->
            // Each overflowing pass takes one step off, until the text fits or reaches min.
            if (result.didOverflowHeight && !readyToDraw.value) {
                val nextSize = textSize.value - fontSizeRange.step.value
                if (nextSize <= fontSizeRange.min.value) {
                    textSize.value = fontSizeRange.min.value
                    readyToDraw.value = true
                } else {
                    textSize.value = nextSize
                }
            } else {
                readyToDraw.value = true
            }
        },
    )
}
