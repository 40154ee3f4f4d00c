/*
 * Shows the localized "give permission" label as white text in the theme's h4 typography.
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
 * Callable only inside a RowScope lambda; the text is read from the string resource on every
 * recomposition, so it follows the current locale.
 */
@Composable
internal fun RowScope.UsageAccessDialogGrantLabel() {
    Text(
        text = stringResource(id = R.string.string_give_permission),
        color = Color.White,
        style = OXOTheme.typography.h4
    )
}
