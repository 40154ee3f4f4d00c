/*
 * Defines row content that shows the localized delete label in the theme's pink colour, using
 * call-to-action typography.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.pink
import com.syrinia.gamelauncher.R

/**
 * It has the same type and text style as the cancel content, so the two can fill sibling button
 * slots.
 */
private val deleteButtonContent: @Composable() (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.delete),
        color = pink,
        style = OXOTheme.typography.cta,
    )
}
