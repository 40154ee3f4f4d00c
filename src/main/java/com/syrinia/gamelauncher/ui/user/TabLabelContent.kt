/*
 * Draws one centred, semibold tab label from its string resource. The label is white when selected
 * and light grey otherwise, and can carry a small red dot.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.TabProps

@Composable
private fun TabLabelContent(
    tabProps: TabProps,
    isSelected: Boolean
) {
    Text(
        modifier = Modifier.conditional(tabProps.hasRedDot) {
            drawWithContent {
                drawContent()
                // This is drawn after the text, so it sits on top. The 3dp-radius circle is
                // centred 4dp past the right edge on the top line, so it spans 1dp to 7dp right of
                // the text and half of it rises above it.
                drawCircle(
                    color = Color.Red,
                    radius = 3.dp.toPx(),
                    center = Offset(size.width + 4.dp.toPx(), 0f)
                )
            }
        },
        text = stringResource(tabProps.stringRes),
        color = if (isSelected) Color.White else lightGrey,
        style = OXOTheme.typography.body2.copy(fontWeight = FontWeight.SemiBold),
        textAlign = TextAlign.Center
    )
}
