/*
 * Defines a lazy-grid item that shows an indeterminate circular progress indicator in a full-width
 * box with 12dp padding.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val loadingItemContent: @Composable() (LazyGridItemScope.() -> Unit) = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp), contentAlignment = Alignment.TopStart
    ) {
        // The per-child align(Center) overrides the box's TopStart content alignment, so the
        // spinner stays centred both horizontally and vertically within the padded area.
        CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
