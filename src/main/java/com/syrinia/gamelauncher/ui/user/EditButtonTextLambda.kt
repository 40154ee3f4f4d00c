/*
 * Row-scoped label content showing the localized edit string in the theme's body3 style.
 */
package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * No color is set here, so it comes from body3 or the surrounding content color.
 */
internal val EditButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.edit),
        style = OXOTheme.typography.body3,
    )
}
