/*
 * Supplies the white, semi-bold reload label for a row-based button, styled the same way as the
 * delete label except for its colour.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.gamelauncher.R

@Composable
internal fun RowScope.ReloadButtonContent() {
    // The text stays on one line with its size bounded between 8 and 16 sp, and lineHeight of 1.em
    // scales with that chosen size.
    AutoSizeText(
        text = stringResource(R.string.reload),
        fontSizeRange = FontSizeRange(
            min = 8.sp,
            max = 16.sp,
        ),
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        style = OXOTheme.typography.cta,
        lineHeight = 1.em,
        maxLines = 1,
    )
}
