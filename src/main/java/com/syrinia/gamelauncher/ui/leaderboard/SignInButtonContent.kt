/*
 * Supplies the label inside a sign-in button: the localized sign-in-now string drawn in white with
 * the theme's call-to-action text style.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

private object SignInButtonContent {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.sign_in_now),
            color = Color.White,
            style = OXOTheme.typography.cta,
        )
    }
}
