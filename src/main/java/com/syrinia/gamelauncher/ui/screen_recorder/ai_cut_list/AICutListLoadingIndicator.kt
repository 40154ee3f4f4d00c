/*
 * Displays an indeterminate circular progress spinner as a lazy grid item, centered across the
 * row.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.AICutListLoadingIndicator() {
    // fillMaxWidth followed by wrapContentWidth first takes the full row width, then shrinks the
    // spinner to its own size and centers it within that width. The 12dp vertical padding spaces
    // it from its neighbours.
    CircularProgressIndicator(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
    )
}
