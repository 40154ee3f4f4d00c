package com.syrinia.core.compose

import android.graphics.Rect as AndroidRect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/**
 * Counts an item as seen once at least [visibleRatio] of its area lies inside the window's visible
 * bounds. An item is seen once until it is removed.
 */
class DefaultImpressionState(private val visibleRatio: Float = 0.5f) : ImpressionState {

    private val impressedKeys = MutableStateFlow<Set<Any>>(emptySet())

    /**
     * Every collector gets the keys already seen when it starts, then each newly seen one, so an
     * item whose collector starts after its first layout still gets its impression.
     */
    override val impressFlow: Flow<Any> = flow {
        var delivered = emptySet<Any>()
        impressedKeys.collect { keys ->
            (keys - delivered).forEach { emit(it) }
            delivered = keys
        }
    }

    override fun onLayoutCoordinatesChange(key: Any, localBounds: IntSize, boundsInWindow: Rect, windowBounds: Rect) {
        val area = localBounds.width.toFloat() * localBounds.height
        if (area <= 0f || key in impressedKeys.value) return
        val visible = boundsInWindow.intersect(windowBounds)
        val visibleArea = visible.width.coerceAtLeast(0f) * visible.height.coerceAtLeast(0f)
        if (visibleArea / area >= visibleRatio) {
            impressedKeys.update { it + key }
        }
    }

    override fun remove(key: Any) {
        impressedKeys.update { it - key }
    }
}

@Composable
fun rememberDefaultImpressionState(): DefaultImpressionState = remember { DefaultImpressionState() }

val LocalImpressionState = staticCompositionLocalOf<ImpressionState> { DefaultImpressionState() }

@Composable
fun ProvideImpressionState(value: ImpressionState, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalImpressionState provides value, content = content)
}

/**
 * Calls [onImpression] when the item under [key] has been seen on screen, per [state].
 */
@Composable
fun Modifier.impression(
    key: Any,
    state: ImpressionState = LocalImpressionState.current,
    onImpression: () -> Unit,
): Modifier {
    val view = LocalView.current
    val currentOnImpression = rememberUpdatedState(onImpression)
    DisposableEffect(key, state) {
        onDispose { state.remove(key) }
    }
    LaunchedEffect(key, state) {
        state.impressFlow.filter { it == key }.collect { currentOnImpression.value() }
    }
    return onGloballyPositioned { coordinates ->
        val windowBounds = AndroidRect().also { view.getGlobalVisibleRect(it) }
        state.onLayoutCoordinatesChange(
            key = key,
            localBounds = coordinates.size,
            boundsInWindow = coordinates.boundsInWindow(),
            windowBounds = windowBounds.toComposeRect(),
        )
    }
}
