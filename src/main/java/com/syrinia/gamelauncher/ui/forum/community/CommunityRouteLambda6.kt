/*
 * Renders the community screen with a default-constructed view state and a list state remembered
 * across recompositions.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

internal val CommunityRouteLambda6: @Composable () -> Unit = {
    CommunityScreen(
        state = CommunityViewState(),
        listState = rememberLazyListState()
    )
}
