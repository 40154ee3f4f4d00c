/*
 * Shows a centered circular progress indicator as a lazy-grid item, with 12 dp of space above and
 * below it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ExternalVideoRouteLoadingIndicatorLambda: @Composable LazyGridItemScope.() -> Unit = {
    CircularProgressIndicator(
        modifier = Modifier
            .padding(
                horizontal = 0.dp,
                vertical = 12.dp
            )
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally),
    )
}
