/*
 * Defines a composable lambda, run inside a lazy list item, that draws the localized "earlier"
 * heading as white body3 text.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

/**
 * This is a top-level value, so every use shares one lambda instance. The 4 dp top padding adds
 * space above the heading.
 */
internal val earlierLabel: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.earlier),
        modifier = Modifier.padding(top = 4.dp),
        color = Color.White,
        style = OXOTheme.typography.body3,
    )
}
