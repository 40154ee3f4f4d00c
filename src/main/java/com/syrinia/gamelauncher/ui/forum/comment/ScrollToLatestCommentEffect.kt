/*
 * Scrolls the comment list to its last item each time the keyboard opens, using the laid-out item
 * count.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.syrinia.core.compose.extension.KeyboardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ScrollToLatestCommentEffect(
    state: LazyListState,
    keyboardState: State<KeyboardState?>,
    scope: CoroutineScope,
) {
    // Restarts on every keyboard state change, but only the opened state leads to a scroll.
    LaunchedEffect(keyboardState.value) {
        val count = state.layoutInfo.totalItemsCount
        if (keyboardState.value == KeyboardState.Opened) {
            val lastIndex = count - 1
            // Skips an empty list, where lastIndex would be -1; with 5 items it scrolls to index
            // 4.
            if (count > 0) {
                scope.launch { state.animateScrollToItem(lastIndex) }
            }
        }
    }
}
