/*
 * Renders the localized accept label in white on one line, through AutoSizeText with an 8 to 14 sp
 * range and the theme's call-to-action style.
 */
package com.syrinia.gamelauncher.ui.invitation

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

object AcceptButtonTextSlot {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The style's size is pinned to 14 sp, the top of the range, and a 1 em line height tracks
        // whichever font size is used.
        AutoSizeText(
            text = stringResource(R.string.accept),
            fontSizeRange = FontSizeRange(8.sp, 14.sp),
            style = OXOTheme.typography.cta.copy(
                fontSize = 14.sp
            ),
            color = Color.White,
            lineHeight = 1.em,
            maxLines = 1,
        )

    }
}
