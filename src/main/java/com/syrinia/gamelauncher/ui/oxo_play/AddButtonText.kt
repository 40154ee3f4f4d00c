/*
 * Shows the add label as single-line white text in a row, using the theme's body2 style and
 * handing AutoSizeText a size range rather than one fixed size.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.gamelauncher.R

object AddButtonText {
    @Composable
    operator fun RowScope.invoke() {
        AutoSizeText(
            text = stringResource(R.string.add),
            fontSizeRange = FontSizeRange(8.sp, 14.sp),
            color = Color.White,
            lineHeight = 1.em,
            maxLines = 1,
            style = OXOTheme.typography.body2,
        )
    }
}
