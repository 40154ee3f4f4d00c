/*
 * Holds one shared RowScope composable that shows the localized close label as white text in the
 * theme's cta style.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Suppress("TestFunctionName")
object GameDescriptionCloseButtonLambda {
    /**
     * As a val in an object, the lambda is created once and the same instance is reused by all
     * callers.
     */
    val lambda: @Composable RowScope.() -> Unit =
        @Composable { Text(stringResource(R.string.close), color = Color.White, style = OXOTheme.typography.cta) }
}
