/*
 * Defines a composable lambda, run inside a lazy list item, that draws the localized "today"
 * heading as white body3 text.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * Unlike earlierLabel, this label applies no top padding.
 */
internal val todayLabel: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.today),
        color = Color.White,
        style = OXOTheme.typography.body3,
    )
}
