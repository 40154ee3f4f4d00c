// Stand-in for com.king.ultraswiperefresh (a Compose pull-to-refresh layout with a header and a footer), which no
// registry here serves. Written from the project's one caller: pulling the content down at its top shows the header
// indicator, moving with the content; letting go far enough calls onRefresh, and the header stays while the state
// is refreshing (the caller sets that). With load-more enabled, pushing up at the content's end shows the footer and
// calls onLoadMore.
package com.king.ultraswiperefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.zj.refreshlayout.PullConnection
import com.zj.refreshlayout.PullOffset

/** How the header moves while the content is pulled. */
enum class NestedScrollMode {
    /** The header moves down with the content. */
    Translate,
}

@Stable
class UltraSwipeRefreshState {
    var isRefreshing by mutableStateOf(false)

    /** How far, in px, the content is pulled down. */
    var headerOffset by mutableFloatStateOf(0f)
        internal set

    internal var loadMoreEnabled = true
}

@Composable
fun rememberUltraSwipeRefreshState(): UltraSwipeRefreshState = remember { UltraSwipeRefreshState() }

@Composable
fun UltraSwipeRefresh(
    state: UltraSwipeRefreshState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    headerScrollMode: NestedScrollMode = NestedScrollMode.Translate,
    loadMoreEnabled: Boolean = true,
    dragMultiplier: Float = 0.5f,
    headerIndicator: @Composable (UltraSwipeRefreshState) -> Unit,
    footerIndicator: @Composable (UltraSwipeRefreshState) -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val minTrigger = with(LocalDensity.current) { 64.dp.toPx() }
    var headerHeight by remember { mutableFloatStateOf(0f) }
    val trigger = maxOf(headerHeight, minTrigger)
    val currentOnRefresh by rememberUpdatedState(onRefresh)
    val pull = remember { PullOffset() }
    val connection = remember(pull, dragMultiplier, trigger) {
        PullConnection(pull, scope, dragMultiplier) { distance ->
            if (distance >= trigger) currentOnRefresh()
            if (state.isRefreshing) trigger else 0f
        }
    }
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    val loadMore = remember {
        object : NestedScrollConnection {
            var asked = false

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (state.loadMoreEnabled && source == NestedScrollSource.UserInput && available.y < 0f && !asked) {
                    asked = true
                    currentOnLoadMore()
                }
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                asked = false
                return Velocity.Zero
            }
        }
    }
    state.loadMoreEnabled = loadMoreEnabled
    LaunchedEffect(state.isRefreshing, trigger) {
        if (state.isRefreshing) pull.animateTo(trigger) else if (!pull.dragging) pull.animateTo(0f)
    }
    state.headerOffset = pull.value
    Box(modifier.nestedScroll(loadMore).nestedScroll(connection).clipToBounds()) {
        Box(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .onSizeChanged { headerHeight = it.height.toFloat() }
                .graphicsLayer { translationY = pull.value - headerHeight },
            contentAlignment = Alignment.Center,
        ) { headerIndicator(state) }
        Box(Modifier.graphicsLayer { translationY = pull.value }) { content() }
        if (loadMoreEnabled) {
            Box(Modifier.fillMaxWidth().align(Alignment.BottomCenter), contentAlignment = Alignment.Center) {
                footerIndicator(state)
            }
        }
    }
}
