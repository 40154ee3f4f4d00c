/*
 * Provides row-scoped content for a delete button label: the localized delete string in pink
 * semi-bold text, kept to a single line.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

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

internal class DeleteButtonTextLambda {
    companion object {
        /**
         * AutoSizeText is given a font size range of 8 to 16 sp and at most one line. A line
         * height of 1.em makes the line height equal to the font size in use, so smaller text also
         * gives a shorter row.
         */
        internal val instance: @Composable RowScope.() -> Unit = {
            AutoSizeText(
                text = stringResource(id = R.string.delete),
                fontSizeRange = FontSizeRange(
                    min = 8.sp,
                    max = 16.sp,
                ),
                color = pink,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 1.em,
                maxLines = 1,
                style = OXOTheme.typography.cta
            )
        }
    }
}
