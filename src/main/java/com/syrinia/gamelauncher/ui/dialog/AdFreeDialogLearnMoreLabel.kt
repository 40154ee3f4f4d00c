/*
 * Shows the localized "learn more" label as white text in the theme's h4 typography.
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
 * The RowScope receiver means this can only be called inside a row's content lambda; the body
 * itself never uses the receiver.
 */
@Composable
internal fun RowScope.AdFreeDialogLearnMoreLabel() {
    Text(
        text = stringResource(id = R.string.string_learn_more),
        color = Color.White,
        style = OXOTheme.typography.h4
    )
}
