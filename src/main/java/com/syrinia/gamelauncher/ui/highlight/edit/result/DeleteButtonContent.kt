/*
 * Supplies the pink, semi-bold delete label used inside a row-based button, drawn with
 * AutoSizeText in the theme's cta style.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.pink
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.gamelauncher.R

@Composable
internal fun RowScope.DeleteButtonContent() {
    // The label is held to one line and its font size kept between 8 and 16 sp; a lineHeight of
    // 1.em follows whatever size is used, so the line height never differs from the text height.
    AutoSizeText(
        text = stringResource(R.string.delete),
        fontSizeRange = FontSizeRange(
            min = 8.sp,
            max = 16.sp,
        ),
        color = pink,
        fontWeight = FontWeight.SemiBold,
        style = OXOTheme.typography.cta,
        lineHeight = 1.em,
        maxLines = 1,
    )
}
