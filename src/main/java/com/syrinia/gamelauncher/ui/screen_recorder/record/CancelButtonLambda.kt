/*
 * Defines row content that shows the localized cancel label in white, using the theme's
 * call-to-action typography.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * The RowScope receiver matches the content slot type of Material buttons.
 */
private val cancelButtonContent: @Composable() (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.string_cancel),
        color = Color.White,
        style = OXOTheme.typography.cta,
    )
}
