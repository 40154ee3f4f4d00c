/*
 * Row-scoped button content that draws the localized close string in white with the theme's cta
 * typography; as a RowScope extension it can only be invoked from a Row-scoped slot.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

internal val CloseButtonLambda: @Composable RowScope.() -> Unit = {
    val text = stringResource(R.string.close)
    val style = OXOTheme.typography.cta
    val color = Color.White
    Text(text = text, color = color, style = style)
}
