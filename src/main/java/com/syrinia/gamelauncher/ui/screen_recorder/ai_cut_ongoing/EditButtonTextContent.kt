/*
 * Renders the localized edit label as white, semi-bold body3 text through AutoSizeText, kept to
 * one line with font sizes limited to 8 to 14 sp.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.gamelauncher.R

object EditButtonTextContent {
    @Composable
    operator fun RowScope.invoke() {
        val typography = OXOTheme.typography
        // copy keeps every other body3 attribute and overrides only the weight.
        val textStyle = typography.body3.copy(
            fontWeight = FontWeight.SemiBold
        )
        // The 14 sp ceiling caps the size, and the 8 sp floor is the smallest size allowed.
        AutoSizeText(
            text = stringResource(R.string.edit),
            style = textStyle, color = Color.White,
            fontSizeRange = FontSizeRange(
                min = 8.sp,
                max = 14.sp
            ),
            maxLines = 1
        )
    }
}
