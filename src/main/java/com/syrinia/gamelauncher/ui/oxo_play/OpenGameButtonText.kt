/*
 * Shows the open-game label as single-line text in a row, with body2 style and an 8 to 14 sp range
 * handed to AutoSizeText.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.AutoSizeText
import com.syrinia.core.compose.ui.widget.FontSizeRange
import com.syrinia.gamelauncher.R

object OpenGameButtonText {
    @Composable
    operator fun RowScope.invoke() {
        AutoSizeText(
            text = stringResource(R.string.game_profile_open_game),
            fontSizeRange = FontSizeRange(8.sp, 14.sp),
            lineHeight = 1.em,
            maxLines = 1,
            style = OXOTheme.typography.body2,
        )
    }
}
