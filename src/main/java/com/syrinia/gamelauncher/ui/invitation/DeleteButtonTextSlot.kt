/*
 * Renders the localized delete label on one line through AutoSizeText, with an 8 to 14 sp size
 * range and the theme's body2 style.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.gamelauncher.R

object DeleteButtonTextSlot {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Unlike the accept label, neither color nor font size is overridden here, so both follow
        // body2 and AutoSizeText's defaults.
        AutoSizeText(
            text = stringResource(R.string.delete),
            fontSizeRange = FontSizeRange(8.sp, 14.sp),
            style = OXOTheme.typography.body2,
            lineHeight = 1.em,
            maxLines = 1,
        )
    }
}
