/*
 * Row-scoped button content that shows the localized sign-in string in the theme's light blue with
 * cta typography; it differs from the close button content only in its string and color.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightBlue
import com.syrinia.gamelauncher.R

internal val SignInButtonLambda: @Composable RowScope.() -> Unit = {
    val text = stringResource(R.string.sign_in_now)
    val style = OXOTheme.typography.cta
    val color = lightBlue
    Text(text = text, color = color, style = style)
}
