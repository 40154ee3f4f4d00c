/*
 * Holds a shared composable lambda with a RowScope receiver, so it can fill a button's content
 * slot, drawing the localized confirm label in white.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * Uses the theme's call-to-action text style.
 */
val ConfirmButtonLambda: (@Composable RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.string_confirm),
        style = OXOTheme.typography.cta,
        color = Color.White
    )
}
