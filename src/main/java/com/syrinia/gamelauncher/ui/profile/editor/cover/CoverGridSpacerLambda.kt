/*
 * Private lazy-grid item content that adds 12 dp of empty height; the LazyGridItemScope receiver
 * means it can only be called in a grid item block.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun LazyGridItemScope.CoverGridSpacerLambda() {
    Spacer(modifier = Modifier.height(12.dp))
}
