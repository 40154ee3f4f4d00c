// Stand-in for com.zj.refreshlayout (a Compose pull-to-refresh layout), which no registry here serves.
// Written from the project's callers: pulling the content down at its top shows the caller's indicator above it;
// letting go far enough calls the caller's onRefresh, and the indicator stays while refreshing is true.
package com.zj.refreshlayout

import androidx.compose.animation.core.Animatable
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Stable
class SwipeRefreshState internal constructor() {
    var isRefreshing by mutableStateOf(false)
        internal set

    /** How far, in px, the content is pulled down. */
    var indicatorOffset by mutableFloatStateOf(0f)
        internal set
}

@Composable
fun SwipeRefreshLayout(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    dragMultiplier: Float = 0.5f,
    indicator: @Composable (SwipeRefreshState) -> Unit,
    content: @Composable () -> Unit,
) {
    val state = remember { SwipeRefreshState() }
    state.isRefreshing = refreshing
    val scope = rememberCoroutineScope()
    val minTrigger = with(LocalDensity.current) { 64.dp.toPx() }
    var indicatorHeight by remember { mutableFloatStateOf(0f) }
    val trigger = maxOf(indicatorHeight, minTrigger)
    val currentOnRefresh by rememberUpdatedState(onRefresh)
    val pull = remember { PullOffset() }
    val connection = remember(pull, dragMultiplier, trigger) {
        PullConnection(pull, scope, dragMultiplier) { distance ->
            if (distance >= trigger) currentOnRefresh()
            if (state.isRefreshing) trigger else 0f
        }
    }
    // While refreshing the indicator rests at its own height; afterwards the content slides back.
    LaunchedEffect(refreshing, trigger) {
        if (refreshing) pull.animateTo(trigger) else if (!pull.dragging) pull.animateTo(0f)
    }
    state.indicatorOffset = pull.value
    Box(modifier.nestedScroll(connection).clipToBounds()) {
        Box(
            Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .onSizeChanged { indicatorHeight = it.height.toFloat() }
                .graphicsLayer { translationY = pull.value - indicatorHeight },
            contentAlignment = Alignment.Center,
        ) { indicator(state) }
        Box(Modifier.graphicsLayer { translationY = pull.value }) { content() }
    }
}

/** The pulled distance in px; follows the finger, then animates. */
internal class PullOffset {
    private val animatable = Animatable(0f)
    val value: Float get() = animatable.value
    var dragging = false

    suspend fun snapTo(value: Float) = animatable.snapTo(value)
    suspend fun animateTo(value: Float) = animatable.animateTo(value)
}

/**
 * Moves the pull with what the content leaves over at its top (times [dragMultiplier]), takes back upward
 * drags while pulled, and on release asks [onRelease] where to rest (it starts the refresh when far enough). When
 * the caller then turns refreshing on, the layout moves the pull to the indicator's height.
 */
internal class PullConnection(
    private val pull: PullOffset,
    private val scope: CoroutineScope,
    private val dragMultiplier: Float,
    private val onRelease: (Float) -> Float,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.UserInput || available.y >= 0f || pull.value <= 0f) return Offset.Zero
        val next = (pull.value + available.y * dragMultiplier).coerceAtLeast(0f)
        val used = (next - pull.value) / dragMultiplier
        pull.dragging = true
        scope.launch { pull.snapTo(next) }
        return Offset(0f, used)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source != NestedScrollSource.UserInput || available.y <= 0f) return Offset.Zero
        pull.dragging = true
        val next = pull.value + available.y * dragMultiplier
        scope.launch { pull.snapTo(next) }
        return Offset(0f, available.y)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!pull.dragging) return Velocity.Zero
        pull.dragging = false
        val target = onRelease(pull.value)
        scope.launch { pull.animateTo(target) }
        return Velocity(0f, available.y)
    }
}
