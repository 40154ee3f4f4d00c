/*
 * Renders the today label as a lazy-grid item: white text from the today string resource in the
 * theme's body3 style.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * The LazyGridItemScope receiver means it can only be invoked as item content inside a lazy grid.
 */
internal val ExternalVideoRouteTodayLabelLambda: @Composable LazyGridItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.today),
        color = Color.White,
        style = OXOTheme.typography.body3
    )
}
