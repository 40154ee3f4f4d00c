/*
 * Supplies the dialog's acknowledgement label as row content: white text from the string_got_it
 * resource in the theme's cta typography.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * Because stringResource is composable, the label is resolved during composition and follows the
 * current locale's resources.
 */
internal val AIDurationLimitDialogGotItLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.string_got_it),
        color = Color.White,
        style = OXOTheme.typography.cta,
    )
}
