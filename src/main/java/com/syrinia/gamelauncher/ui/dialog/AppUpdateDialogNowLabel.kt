/*
 * Shows the localized "update now" label as white text in the theme's h4 typography.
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
 * Callable only inside a RowScope lambda; the text colour is fixed white rather than taken from
 * the theme palette.
 */
@Composable
internal fun RowScope.AppUpdateDialogNowLabel() {
    Text(
        text = stringResource(R.string.string_app_update_now),
        color = Color.White,
        style = OXOTheme.typography.h4
    )
}
