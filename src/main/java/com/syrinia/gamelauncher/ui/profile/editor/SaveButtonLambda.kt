/*
 * Composable save label in white, using the theme's call-to-action text style. It is written as a
 * RowScope extension, so it can only be invoked inside a Row-scoped slot such as a button's
 * content.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object SaveButtonLambda {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = stringResource(R.string.string_save),
            color = Color.White,
            style = OXOTheme.typography.cta,
        )
    }
}
