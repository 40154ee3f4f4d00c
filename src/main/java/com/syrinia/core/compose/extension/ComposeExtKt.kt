/*
 * Compose helpers that tie side effects to composition and lifecycle, and add pointer, focus,
 * clipboard and drawing modifiers. The lifecycle hooks register a LifecycleEventObserver on the
 * current owner inside DisposableEffect and remove it on dispose. Callbacks are read through
 * rememberUpdatedState, so a new lambda on recomposition takes effect without re-registering the
 * observer. The orientation and keep-screen-on effects change window state on entry and undo it on
 * dispose. The pointer modifiers await downs with requireUnconsumed = false and consume nothing,
 * so other handlers still see the same events.
 */
package com.syrinia.core.compose.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.theme.deepGray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Runs onEvent only for targetEvent. The effect is keyed on the owner, so a new owner moves the
 * observer to it. Adding an observer replays the events up to the lifecycle's current state, so an
 * ON_RESUME target fires at once if the owner is already resumed.
 */
@Composable
fun OnLifecycleEvent(
    targetEvent: Lifecycle.Event,
    onEvent: (LifecycleOwner) -> Unit,
) {
    val eventHandler = rememberUpdatedState(newValue = onEvent)
    val lifecycleOwner = rememberUpdatedState(newValue = LocalLifecycleOwner.current)
    DisposableEffect(key1 = lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            if (event == targetEvent) {
                eventHandler.value(owner)
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * Same as the single-event form, but it matches any of targetEvents with a linear search. An empty
 * vararg means onEvent is never called.
 */
@Composable
fun OnLifecycleEvent(
    vararg targetEvents: Lifecycle.Event,
    onEvent: (LifecycleOwner) -> Unit,
) {
    val eventHandler = rememberUpdatedState(newValue = onEvent)
    val lifecycleOwner = rememberUpdatedState(newValue = LocalLifecycleOwner.current)
    DisposableEffect(key1 = lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            if (event in targetEvents) {
                eventHandler.value(owner)
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

@Composable
fun OnLifecycleEvent(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    // Updates the latest callback reference without restarting the effect
    val currentOnEvent = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the owner only, so recomposing with a new lambda keeps the same observer, which
    // still reaches the new lambda through currentOnEvent.
    DisposableEffect(key1 = lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            currentOnEvent.value(owner, event)
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

@Composable
fun OnLifecycleResumed(onEvent: (LifecycleOwner) -> Unit) {
    val eventHandler = rememberUpdatedState(newValue = onEvent)
    // The value passed is the current lambda, and the inner call wraps it again with
    // rememberUpdatedState, so the newest callback is the one invoked.
    OnLifecycleEvent(targetEvent = Lifecycle.Event.ON_RESUME, onEvent = eventHandler.value)
}

/**
 * Sets the activity's requested orientation and puts the previous value back on dispose. When
 * screenOrientation changes, the old effect restores the original first and the new effect then
 * records it again. A context that is not itself an Activity, such as a wrapper around one, leaves
 * the orientation untouched.
 */
@Composable
fun ApplyScreenOrientation(screenOrientation: Int) {
    val context = LocalContext.current
    DisposableEffect(screenOrientation) {
        val activity = context as? Activity ?: return@DisposableEffect onDispose {}
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = screenOrientation
        onDispose { activity.requestedOrientation = originalOrientation }
    }
}

@Composable
fun KeepScreenOnUntilDispose() {
    val view = LocalView.current
    DisposableEffect(Unit) {
        view.keepScreenOn = true
        // Clears the flag on dispose whatever its value was before this effect set it.
        onDispose { view.keepScreenOn = false }
    }
}

/**
 * Calls block with the page once scrolling stops. Flinging from page 0 to 2 passes (true,1) and
 * (true,2), which are dropped, and only (false,2) reaches block. The initial page is reported too.
 * block is captured when the effect launches, so a new block is used only after key changes, and
 * that restart also reports the current page again.
 */
@Composable
fun PagerState.OnPageChanged(key: Any? = Unit, block: suspend (Int) -> Unit) {
    LaunchedEffect(key) {
        // Reports a page only once scrolling has come to rest
        snapshotFlow { isScrollInProgress to currentPage }
            .filter { !it.first }
            .map { it.second }
            .distinctUntilChanged()
            .onEach { block(it) }
            .collect()
    }
}

/**
 * When enabled, this remembers the last page whose offset fraction was exactly 0, meaning it
 * settled there. On leaving composition it scrolls back to that page. With enabled false it
 * returns the receiver without tracking anything.
 */
@Composable
fun PagerState.autoFixNestedDragState(parentScope: CoroutineScope, enabled: Boolean): PagerState {
    if (enabled.not()) return this

    val lastDragDirection = remember(this) { mutableFloatStateOf(0f) }
    val pageOffset = remember(this) { mutableIntStateOf(0) }
    LaunchedEffect(this) {
        snapshotFlow { currentPageOffsetFraction }.collect { offsetFraction ->
            if (offsetFraction == 0f) {
                pageOffset.intValue = currentPage
            }
            lastDragDirection.floatValue = offsetFraction
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            // Snaps back to the last settled page in case the pager is left mid-drag
            parentScope.launch { scrollToPage(pageOffset.intValue) }
        }
    }
    return this
}

/**
 * The RowScope context makes this callable only inside a Row. The lint suppression allows a
 * lowercase name on a Unit-returning composable.
 */
context(RowScope)
@SuppressLint("ComposableNaming")
@Composable
fun widthSpacer(width: Dp) = Spacer(Modifier.width(width))

context(ColumnScope)
@SuppressLint("ComposableNaming")
@Composable
fun heightSpacer(height: Dp) = Spacer(Modifier.height(height))

/**
 * Taps anywhere in the element clear focus, for example to hide the keyboard after leaving a text
 * field. The pointer handler restarts when key changes.
 */
fun Modifier.clearFocusOnTap(key: Any? = Unit): Modifier = this.then(
    Modifier.composed {
        val focusManager = LocalFocusManager.current
        Modifier.pointerInput(key) {
            detectTapGestures(onTap = { focusManager.clearFocus() })
        }
    }
)

/**
 * A null condition is treated like false and returns the receiver unchanged.
 */
fun Modifier.conditional(condition: Boolean?, modifier: Modifier.() -> Modifier): Modifier {
    return if (condition == true) {
        modifier()
    } else {
        this
    }
}

/**
 * Measures the content with maxWidth widened by extendSize on each side. At density 2, 8.dp gives
 * 16px, so maxWidth 300 becomes 332. Unbounded widths and minWidth are passed through unchanged.
 */
fun Modifier.extendHorizontalSpace(extendSize: Dp) = this.then(
    composed {
        val extendSpacePx = with(LocalDensity.current) { extendSize.roundToPx() }
        layout { measurable, constraints ->
            val placeable = measurable.measure(
                constraints.copy(
                    maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth + extendSpacePx * 2 else constraints.maxWidth
                )
            )
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    }
)

/**
 * Uses the text as the clip label too. A null copiedMsg copies silently, while the default shows
 * the string resource in a short toast.
 */
fun Context.copyTextToClipboard(text: String, copiedMsg: String? = getString(com.syrinia.core.ui.compose.R.string.copied)) {
    (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(text, text))
    if (copiedMsg != null) {
        Toast.makeText(this, copiedMsg, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Keyed on text, so the gesture handler restarts with the new text. Here copiedMsg defaults to
 * null, so no toast appears unless a message is passed.
 */
fun Modifier.onLongPressedCopyText(text: String, copiedMsg: String? = null): Modifier = this.then(Modifier.composed {
    val context = LocalContext.current
    Modifier.onLongPressed(
        key = text,
        block = { context.copyTextToClipboard(text, copiedMsg) }
    )
})

/**
 * enabled and block are captured when the pointer handler starts, so changing them without
 * changing key has no effect. A long press fires even if a child consumed the down. It does not
 * fire if the pointer lifts before the timeout.
 */
fun Modifier.onLongPressed(
    key: Any? = Unit,
    enabled: Boolean = true,
    block: () -> Unit = {}
): Modifier {
    return pointerInput(key) {
        forEachGesture {
            awaitPointerEventScope {
                val down = awaitFirstDown(requireUnconsumed = false)
                val longPress = awaitLongPressOrCancellation(down.id)
                if (enabled && longPress != null) {
                    block()
                }
            }
        }
    }
}

/**
 * Starts as INITIALIZED, then catches up on the first effect run as the observer replays events,
 * and follows each event's targetState after that. ON_DESTROY, for example, yields DESTROYED. A
 * new owner does not reset the value.
 */
@Composable
fun rememberLifecycleState(): State<Lifecycle.State> {
    val lifecycleState = remember { mutableStateOf(Lifecycle.State.INITIALIZED) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            lifecycleState.value = event.targetState
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    return lifecycleState
}

/**
 * The remembered interaction source keeps press state across recompositions, and a null indication
 * removes the ripple. A call with only a lambda resolves to this overload, because Kotlin prefers
 * the candidate that needs no default arguments.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = this.then(
    Modifier.composed {
        val indication = remember { MutableInteractionSource() }
        clickable(
            interactionSource = indication,
            indication = null,
            onClick = { onClick() }
        )
    }
)

fun Modifier.noRippleClickable(
    enabled: Boolean = true,
    onClick: () -> Unit
): Modifier = this.then(
    Modifier.composed {
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick
        )
    }
)

/**
 * Draws a line across the full width at y = size.height, behind the content.
 */
fun Modifier.drawBottomLine(color: Color = deepGray) = composed {
    drawBehind {
        drawLine(color, Offset(0f, size.height), Offset(size.width, size.height))
    }
}

/**
 * Every method keeps its interface default, so this connection consumes no scroll or fling.
 * remember returns the same instance on each recomposition.
 */
@Composable
fun rememberEmptyNestedConnection(): NestedScrollConnection = remember { object : NestedScrollConnection {

} }


/**
 * block runs on every first down, including downs a child already consumed. The next gesture
 * starts only after all pointers are up.
 */
fun Modifier.onTouchNoConsume(key: Any? = Unit, block: () -> Unit): Modifier {
    return this.then(
        Modifier.pointerInput(key) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                block()
            }
        }
    )
}

/**
 * Reports horizontal movement of the first pointer as deltas from its previous x. Down at 100,
 * then moves to 110 and 105, gives onDrag(10) and onDrag(-5). The loop ends on the event where
 * that pointer lifts, which is still reported, or when that pointer drops out of the event.
 */
fun Modifier.onDragNoConsume(key: Any? = Unit, onDrag: (dragAmount: Float) -> Unit): Modifier = this.then(
    Modifier.composed {
        val isDragging = remember { mutableFloatStateOf(0F) }
        Modifier.pointerInput(key) {
            awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false)
                isDragging.floatValue = down.position.x
                do {
                    val event = awaitPointerEvent()
                    val change = event.changes.firstOrNull { it.id == down.id } ?: break
                    onDrag(change.position.x - isDragging.floatValue)
                    isDragging.floatValue = change.position.x
                } while (change.pressed)
            }
        }
    }
)

/**
 * block runs only when the first pointer lifts. waitForUpOrCancellation returns null if the
 * pointer leaves the bounds or another handler consumes the change, so drags are not reported as
 * clicks.
 */
fun Modifier.onClickNoConsume(key: Any? = Unit, block: () -> Unit): Modifier {
    return this.then(
        Modifier.pointerInput(key) {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                if (waitForUpOrCancellation() != null) {
                    block()
                }
            }
        }
    )
}
