/*
 * Shows the sign_in_now string resource in lightBlue using the theme's cta typography. The
 * RowScope receiver limits calls to inside a Row-scoped lambda.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightBlue
import com.syrinia.gamelauncher.R

@Suppress("detekt:ComposableLambdaParameterNaming")
@Composable
fun RowScope.SignInTextLambda() {
    Text(
        text = stringResource(id = R.string.sign_in_now),
        color = lightBlue,
        style = OXOTheme.typography.cta,
    )
}
