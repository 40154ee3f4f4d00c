/*
 * Compose helpers for watching the host lifecycle, reacting when a pager settles, copying text to
 * the clipboard, and building click, focus and pointer-gesture modifiers. Each lifecycle helper
 * follows the same pattern. A DisposableEffect keyed on the current LocalLifecycleOwner adds a
 * LifecycleEventObserver and removes it on dispose, or when the owner changes. The handler is read
 * through rememberUpdatedState, so recompositions with a new lambda reach the observer without
 * re-registering it. The gesture modifiers run their own pointerInput loops and never consume the
 * events they read.
 */
package com.syrinia.core.compose.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Holding the State rather than its value lets the long-lived observer always call the newest
    // onEvent.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // A new owner re-runs this effect, so the observer moves from the old lifecycle to the new
    // one.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { owner, event -> eventHandler.value(owner, event) }

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun OnLifecycleResumed(onEvent: (owner: LifecycleOwner) -> Unit) {
    val eventHandler by rememberUpdatedState(onEvent)
    // Forwards to the single-event overload with ON_RESUME. The lambda read here is refreshed on
    // every recomposition, and that overload keeps it current.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME, eventHandler)
}

@Composable
fun PagerState.OnPageChanged(block: suspend (Int) -> Unit) {
    LaunchedEffect(Unit) {
        // Only whole-number sums pass, meaning the pager has settled. For example, page 2 with
        // offset 0.4 gives 2.4 and is dropped, while page 3 with offset 0 gives 3 and emits.
        // Because the key is Unit, collection starts once and keeps the block captured at first
        // composition.
        snapshotFlow { currentPage + currentPageOffsetFraction }
            .filter { it == it.toInt().toFloat() }
            .map { it.toInt() }
            .distinctUntilChanged()
            .onEach { block(it) }
            .collect()
    }
}

fun Context.copyTextToClipboard(text: String, toastMessage: String? = null) {
    val cb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The same string is used as both the clip label and the clip content.
    val clip = ClipData.newPlainText(text, text)
    cb.setPrimaryClip(clip)
    // A null message copies silently.
    if (toastMessage != null) {
        Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Being composed gives each modified element its own remembered interaction source. A null
 * indication removes the ripple.
 */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = { onClick() }
    )
}

/**
 * Overload without the enabled flag, so the click always stays enabled.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onClick() }
    )
}

@Composable
fun rememberEmptyNestedConnection(): NestedScrollConnection {
    return remember {
        // Every NestedScrollConnection method keeps its default, so this connection consumes no
        // scroll or fling.
        object : NestedScrollConnection {}
    }
}

@Composable
fun OnLifecycleEvent(targetEvent: Lifecycle.Event, onEvent: (owner: LifecycleOwner) -> Unit) {
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            if (event == targetEvent) {
                eventHandler.value(owner)
            }
        }

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer) // 释放观察者
        }
    }
}

@Composable
fun OnLifecycleEvent(vararg targetEvents: Lifecycle.Event, onEvent: (owner: LifecycleOwner) -> Unit) {
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            if (event in targetEvents) {
                eventHandler.value(owner)
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

@Composable
fun rememberLifecycleState(): State<Lifecycle.State> {
    // Stays INITIALIZED only until registration. Adding an observer replays events up to the
    // current state, so the value catches up at once.
    val state = remember { mutableStateOf(Lifecycle.State.INITIALIZED) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            state.value = event.targetState
        }
        // The state is not reset when the owner changes; the new owner's replayed events overwrite
        // it.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
    return state
}

/**
 * 点击空白处清除焦点
 */
fun Modifier.clearFocusOnTap(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    Modifier.pointerInput(Unit) {
        // Any completed tap inside the element clears focus from whatever field holds it.
        detectTapGestures {
            focusManager.clearFocus()
        }
    }
}

inline fun Modifier.conditional(
    condition: Boolean,
    modifier: Modifier.() -> Modifier,
): Modifier {
    // The lambda runs on the receiver, so the modifiers it returns should chain from this.
    return if (condition) {
        modifier()
    } else {
        this
    }
}

inline fun Modifier.onClickNoConsume(crossinline block: () -> Unit) =
    then(Modifier.pointerInput(Unit) {
        forEachGesture {
            awaitPointerEventScope {
                // Neither the down nor the up is consumed, so children such as clickables still
                // get the gesture.
                awaitFirstDown()
                // A null result means the pointer was cancelled or its up was consumed elsewhere,
                // and then block is skipped.
                waitForUpOrCancellation()?.let {
                    block()
                }
            }
        }
    })

fun Modifier.onDragNoConsume(onDrag: (Float) -> Unit): Modifier = composed {
    // isDragging holds the last reported y position, not a flag.
    val isDragging = remember { mutableStateOf(0f) }
    Modifier.pointerInput(Unit) {
        // Reports drag distances without consuming the pointer events
        forEachGesture {
            awaitPointerEventScope {
                val down = awaitFirstDown(requireUnconsumed = false)
                isDragging.value = down.position.y
                var change = down
                while (change.pressed) {
                    // Follows only the pointer that started the gesture and stops if it vanishes.
                    // For example, down at y=100, then 130, then 120 reports 30 and then -10.
                    change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                    onDrag(change.position.y - isDragging.value)
                    isDragging.value = change.position.y
                }
            }
        }
    }
}

fun Modifier.onLongPressed(requireUnconsumed: Boolean = true, block: () -> Unit = {}) =
    pointerInput(Unit) {
        forEachGesture {
            awaitPointerEventScope {
                val down = awaitFirstDown(requireUnconsumed)
                // A null result, from a release before the long-press timeout or a cancellation,
                // skips block.
                awaitLongPressOrCancellation(down.id)?.also { block() }
            }
        }
    }

fun Modifier.onLongPressedCopyText(text: String, toastMessage: String? = null) = composed {
    val context = LocalContext.current
    // Uses the default requireUnconsumed of true, so a down already consumed by a child never
    // starts the copy.
    Modifier.onLongPressed {
        context.copyTextToClipboard(text, toastMessage)
    }
}
