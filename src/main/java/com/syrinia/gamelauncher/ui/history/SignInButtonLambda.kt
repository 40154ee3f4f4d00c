/*
 * Supplies a row-scoped sign-in label, shown in blue in the theme's call-to-action text style.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.blue
import com.syrinia.gamelauncher.R

@Composable
private fun RowScope.SignInButtonLambda() {
    Text(
        stringResource(id = R.string.sign_in_now),
        color = blue,
        style = OXOTheme.typography.cta,
    )
}
