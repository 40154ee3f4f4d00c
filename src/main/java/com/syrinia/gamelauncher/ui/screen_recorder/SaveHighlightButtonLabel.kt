/*
 * Supplies a label for a Row-based button slot: one line of white text in the theme's cta style.
 */
package com.syrinia.gamelauncher.ui.screen_recorder

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * As a RowScope extension lambda, it can only be invoked where a RowScope receiver is in scope.
 */
val SaveHighlightButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.go_watch),
        style = OXOTheme.typography.cta,
        color = Color.White,
    )
}
