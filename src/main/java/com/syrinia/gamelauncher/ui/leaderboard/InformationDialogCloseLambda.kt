/*
 * Supplies the label for a dialog's close action: the localized close string in white, styled with
 * the theme's call-to-action typography.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object InformationDialogCloseLambda {
    @Composable
    fun RowScope.Content() {
        // The color is fixed to white rather than taken from the theme, so it stays the same in
        // every theme.
        Text(
            text = stringResource(id = R.string.close),
            color = Color.White,
            style = OXOTheme.typography.cta
        )
    }
}
