/*
 * Shows one of two 60dp floating buttons, stacked at the top-start of a Box, depending on the
 * list's scroll direction. The purple button forwards clicks to onScrollToTop. The dark gray
 * button starts an animated scroll to the first item and then calls onCreatePost.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.isScrollingUp
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.themePurple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Floating action button for posts list.
 *
 * Two cases:
 *   1. Scrolling up: shows the purple button.
 *   2. Not scrolling up: shows the dark gray button.
 */
@Composable
fun GamePostListFAB(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    onScrollToTop: () -> Unit = {},
    onCreatePost: () -> Unit = {},
) {
    // The scope is tied to this composition, so a scroll launched from it is cancelled if the
    // button leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The two flags are complements, so normally only one button is entering while the other
        // exits.
        val notScrollingUp: Boolean = !listState.isScrollingUp()
        val scrollingUp: Boolean = listState.isScrollingUp()
        // Fade-in and scale-out overlap in the same Box corner, so both buttons can be briefly
        // visible during a switch.
        AnimatedVisibility(
            visible = scrollingUp,
            enter = fadeIn(),
            exit = scaleOut(),
        ) {
            FloatingActionButton(
                onClick = onScrollToTop,
                modifier = Modifier.size(60.dp),
                backgroundColor = themePurple,
                content = GamePostListFabLambda2,
            )
        }
        AnimatedVisibility(
            visible = notScrollingUp,
            enter = fadeIn(),
            exit = scaleOut(),
        ) {
            // The keys rebuild the lambda only when the scope, list state or callback changes.
            val onClick: () -> Unit = remember(scope, listState, onCreatePost) {
                {
                    // Launching does not wait, so onCreatePost runs before the scroll finishes.
                    scope.launch { listState.animateScrollToItem(0) }
                    onCreatePost()
                }
            }
            FloatingActionButton(
                onClick = onClick,
                modifier = Modifier.size(60.dp),
                backgroundColor = darkGray,
                content = GamePostListFabLambda1,
            )
        }
    }
}
