/*
 * Shows the localized "allow" label as white text in the theme's h4 typography.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * Callable only inside a RowScope lambda; only the h4 style comes from OXOTheme, while the colour
 * stays white.
 */
@Composable
internal fun RowScope.BackgroundDetectDialogAllowLabel() {
    Text(
        text = stringResource(id = R.string.allow),
        color = Color.White,
        style = OXOTheme.typography.h4
    )
}
