/*
 * Draws text with a small filled circle to its left, in a column reserved by start padding. Text
 * layout writes the first line's top and bottom into remembered state, and drawBehind reads that
 * state to place the circle vertically, so drawing waits on layout.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

/**
 * Level 0 centers the bullet on the first line; higher levels use a center computed from the line
 * height.
 */
@Composable
fun BulletText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.White,
    lineHeight: TextUnit = 1.6.em,
    indent: Dp = 4.dp,
    level: Int = 0,
    bulletWidth: Dp = 6.dp,
) {
    // Remembered state: written during text layout, read when drawing the bullet
    var firstBl by remember { mutableStateOf(0f) }
    // Top of the first line in pixels; 0 until layout reports it.
    var firstTp by remember { mutableStateOf(0f) }

    // Explicit bullet center, set only when level is above 0.
    var firstCp by remember { mutableStateOf(0f) }

    Text(
        text,
        modifier = modifier
            .drawBehind {
                // The radius is fixed at 2dp and does not follow bulletWidth.
                val radius = 2.dp.toPx()
                // Fall back to the middle of the first line when no explicit center was computed
                val cp = if (firstCp > 0) firstCp else (firstTp + firstBl) / 2
                // Before the first layout every value is 0, so nothing is drawn; the state writes
                // then invalidate this draw.
                if (cp > 0) {
                    // With the defaults, x is 4dp + 6dp/2 = 7dp, the middle of the padded column.
                    drawCircle(
                        color = color,
                        radius = radius,
                        center = Offset(
                            x = indent.toPx()+bulletWidth.toPx()/2,
                            y = cp,
                        )
                    )
                }
            }
            .padding(start = indent + bulletWidth),
        style = style,
        lineHeight = lineHeight,
        color = color,
        onTextLayout = { result ->
            val i = level
            if (firstBl == 0f) {
                // get firstBl
                firstBl = result.getLineBottom(0)
                // These are captured once, while firstBl is still 0, so later relayouts keep the
                // first values.
                firstTp = result.getLineTop(0)
            }
            if (firstBl > 0 && i > 0) {
                // With top 0, bottom 20 and level 1, the center is 0 + 20 × 2 = 40px.
                firstCp = firstTp + (firstBl - firstTp) * (i + 1)
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewBulletText(){
    // A fixed cyan box shows the bullet against a background.
    Box (modifier = Modifier.width(200.dp).height(100.dp).background(Color.Cyan)
        , contentAlignment = Alignment.TopStart){
        BulletText(text = "測試", level = 0)
    }
}
