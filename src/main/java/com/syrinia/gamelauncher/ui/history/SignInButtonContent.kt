/*
 * Supplies the text of the sign-in button, using the blue color and the theme's call-to-action
 * style.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.blue
import com.syrinia.gamelauncher.R

object SignInButtonContent {

    @Composable
    fun RowScope.Content() {
        Text(
            text = stringResource(id = R.string.sign_in_now),
            color = blue,
            style = OXOTheme.typography.cta
        )
    }
}
