/*
 * Draws one tab's label as centered, semi-bold body1 text taken from tab.stringRes. The
 * constructor's highlighted flag sets the text color, and the tab's hasRedDot sets the extra
 * marking.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.ui.widget.TabProps
import modifiers.ModifierTransform

class TabLabel(
    private val tab: TabProps,
    private val highlighted: Boolean
) {

    @Composable
    operator fun invoke() {
        val label = stringResource(tab.stringRes)
        // A highlighted tab is white and any other tab uses the theme's lightGrey, so only the
        // highlighted tab differs in color.
        val color = if (highlighted) {
            Color.White
        } else {
            lightGrey
        }
        val style = OXOTheme.typography.body1
            .copy(fontWeight = FontWeight.SemiBold)

        // tab.hasRedDot decides, through conditional, whether ModifierTransform(2) is applied to
        // this Text.
        Text(
            modifier = Modifier.conditional(
                condition = tab.hasRedDot,
                ifTrue = ModifierTransform(2)
            ),
            text = label,
            color = color,
            textAlign = TextAlign.Center,
            style = style
        )
    }
}
