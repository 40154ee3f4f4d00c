/*
 * Draws a 60dp, near-black floating button with an up arrow. A click launches a coroutine in the
 * given scope that animates the list back to item 0. Because it extends `AnimatedVisibilityScope`,
 * it can only be called inside `AnimatedVisibility` content.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import kotlinx.coroutines.CoroutineScope

@Composable
fun AnimatedVisibilityScope.ScrollToTopFab(
    listState: LazyListState, scope: CoroutineScope
) {
    // Remembering the click lambda on `scope` and `listState` keeps the same instance across
    // recompositions. A null `contentDescription` gives the icon no accessibility label.
    FloatingActionButton(
        onClick = remember(scope, listState) { { scope.launch { listState.animateScrollToItem(0) } } },
        modifier = Modifier.size(60.dp),
        backgroundColor = Color.Black.copy(0.9f),
        content = {
            Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
        }
    )
}
