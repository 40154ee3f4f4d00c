/*
 * Provides row-scoped content for a reload button label: the localized reload string in white
 * semi-bold text, kept to a single line.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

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

internal class ReloadButtonTextLambda {
    companion object {
        /**
         * AutoSizeText is given a font size range of 8 to 16 sp and at most one line. A line
         * height of 1.em ties the line height to the font size in use, so smaller text also gives
         * a shorter row.
         */
        internal val instance: @Composable RowScope.() -> Unit = {
            AutoSizeText(
                text = stringResource(id = R.string.reload),
                fontSizeRange = FontSizeRange(
                    min = 8.sp,
                    max = 16.sp,
                ),
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 1.em,
                maxLines = 1,
                style = OXOTheme.typography.cta
            )
        }
    }
}
