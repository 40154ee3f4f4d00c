/*
 * Jumps a lazy list to its first item, without animation, on entering composition.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.select_segment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun ScrollToTopEffect(
    state: LazyListState
) {
    // The constant Unit key means recompositions never restart this scroll.
    LaunchedEffect(key1 = Unit) {
        state.scrollToItem(0, 0)
    }
}
