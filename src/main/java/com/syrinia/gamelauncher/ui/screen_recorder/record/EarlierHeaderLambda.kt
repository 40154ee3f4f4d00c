/*
 * Defines a lazy-grid item that renders the localized "earlier" section header as white text in
 * body3 typography.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * The LazyGridItemScope receiver lets it be passed directly as a grid item's content.
 */
private val earlierHeaderContent: @Composable() (LazyGridItemScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.earlier), color = Color.White, style = OXOTheme.typography.body3
    )
}
