// Stand-in for the com.dokar.sheets library (a modal bottom sheet for Compose), which no registry here serves.
// Written from the project's callers: a sheet in its own dialog window over a scrim, that slides up to a peek height
// or to its full height, follows a vertical drag and settles, and collapses on back, outside tap or a drag down.
package com.dokar.sheets

import android.view.WindowManager
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/** Where a sheet rests. */
enum class BottomSheetValue { Collapsed, Peeked, Expanded }

/** Height of the peeked sheet, as a fraction of the window's height. */
class PeekHeight private constructor(val value: Float) {
    companion object {
        fun fraction(value: Float): PeekHeight = PeekHeight(value.coerceIn(0f, 1f))
    }
}

/** How the sheet's dialog window behaves. */
data class DialogSheetBehaviors(
    val collapseOnBackPress: Boolean,
    val collapseOnClickOutside: Boolean,
    val extendsIntoNavigationBar: Boolean,
    val dialogWindowSoftInputMode: Int,
)

object BottomSheetDefaults {
    fun dialogSheetBehaviors(
        collapseOnBackPress: Boolean = true,
        collapseOnClickOutside: Boolean = true,
        extendsIntoNavigationBar: Boolean = true,
        dialogWindowSoftInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
    ) = DialogSheetBehaviors(collapseOnBackPress, collapseOnClickOutside, extendsIntoNavigationBar, dialogWindowSoftInputMode)
}

@Stable
class BottomSheetState {
    /** The resting place the sheet is at or moving to. */
    var value by mutableStateOf(BottomSheetValue.Collapsed)
        private set

    /** True from expand/peek until a collapse has finished: the sheet is on screen. */
    var visible by mutableStateOf(false)
        private set

    // Laid out by BottomSheet: the sheet's full height and the peek height, in px (0 until laid out).
    internal var sheetHeight by mutableFloatStateOf(0f)
    internal var peekHeight by mutableFloatStateOf(0f)
    internal var skipPeeked = false
    // True while expand/peek/collapse waits for the layout or animates; the sheet leaves the move to it.
    internal var moving = false

    /** How many px of the sheet show above the bottom edge. */
    internal val shown = Animatable(0f)

    suspend fun expand(animate: Boolean = true) = moveTo(BottomSheetValue.Expanded, animate)

    suspend fun peek(animate: Boolean = true) = moveTo(BottomSheetValue.Peeked, animate)

    suspend fun collapse(animate: Boolean = true) = moveTo(BottomSheetValue.Collapsed, animate)

    /** Shows the sheet at its peek height (its full height when peeking is skipped). */
    suspend fun show() = peek()

    suspend fun hide() = collapse()

    internal fun heightOf(target: BottomSheetValue): Float = when {
        target == BottomSheetValue.Collapsed -> 0f
        target == BottomSheetValue.Peeked && !skipPeeked && peekHeight > 0f -> minOf(peekHeight, sheetHeight)
        else -> sheetHeight
    }

    private suspend fun moveTo(target: BottomSheetValue, animate: Boolean) {
        value = target
        if (target == BottomSheetValue.Collapsed) {
            if (visible && sheetHeight > 0f) {
                if (animate) shown.animateTo(0f) else shown.snapTo(0f)
            }
            visible = false
            return
        }
        visible = true
        moving = true
        try {
            // The sheet is composed only once visible; wait until it has been measured.
            snapshotFlow { sheetHeight }.first { it > 0f }
            if (animate) shown.animateTo(heightOf(target)) else shown.snapTo(heightOf(target))
        } finally {
            moving = false
        }
    }

    internal suspend fun dragBy(deltaY: Float) {
        shown.snapTo((shown.value - deltaY).coerceIn(0f, sheetHeight))
    }

    /** Settles a drag at the nearest resting place, or the next one in the fling's direction. */
    internal suspend fun settle(velocityY: Float, cancelable: Boolean) {
        val stops = buildList {
            if (cancelable) add(BottomSheetValue.Collapsed)
            if (!skipPeeked) add(BottomSheetValue.Peeked)
            add(BottomSheetValue.Expanded)
        }
        val now = shown.value
        val target = when {
            velocityY > FLING_VELOCITY -> stops.lastOrNull { heightOf(it) < now - 1f } ?: stops.first()
            velocityY < -FLING_VELOCITY -> stops.firstOrNull { heightOf(it) > now + 1f } ?: stops.last()
            else -> stops.minBy { abs(heightOf(it) - now) }
        }
        moveTo(target, animate = true)
    }

    private companion object {
        const val FLING_VELOCITY = 1000f
    }
}

@Composable
fun rememberBottomSheetState(): BottomSheetState = remember { BottomSheetState() }

/** The small bar at the top of a sheet that shows it can be dragged. */
@Composable
fun DragHandle(modifier: Modifier = Modifier, color: Color = Color.Gray) {
    Box(modifier.size(32.dp, 4.dp).background(color, RoundedCornerShape(2.dp)))
}

@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier = Modifier,
    skipPeeked: Boolean = false,
    peekHeight: PeekHeight = PeekHeight.fraction(0.5f),
    backgroundColor: Color = Color.White,
    shape: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    behaviors: DialogSheetBehaviors = BottomSheetDefaults.dialogSheetBehaviors(),
    dragHandle: @Composable () -> Unit = { DragHandle() },
    content: @Composable () -> Unit,
) = SheetDialog(
    state, modifier, skipPeeked, peekHeight, cancelable = true, backgroundColor, shape, behaviors,
    scrimColor = Color.Black, scrimAlpha = 0.45f, dragHandle, content,
)

/** The form with a cancelable flag, a scrim colour and alpha, and an optional header instead of a drag handle. */
@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier,
    cancelable: Boolean,
    peekHeight: PeekHeight,
    shape: Shape,
    containerColor: Color,
    options: DialogSheetBehaviors,
    scrimColor: Color,
    scrimAlpha: Float,
    header: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) = SheetDialog(
    state, modifier, skipPeeked = false, peekHeight, cancelable, containerColor, shape, options,
    scrimColor, scrimAlpha, header, content,
)

@Composable
private fun SheetDialog(
    state: BottomSheetState,
    modifier: Modifier,
    skipPeeked: Boolean,
    peekHeight: PeekHeight,
    cancelable: Boolean,
    color: Color,
    shape: Shape,
    behaviors: DialogSheetBehaviors,
    scrimColor: Color,
    scrimAlpha: Float,
    handle: (@Composable () -> Unit)?,
    content: @Composable () -> Unit,
) {
    SideEffect { state.skipPeeked = skipPeeked }
    if (!state.visible) return
    val scope = rememberCoroutineScope()
    val collapse: () -> Unit = { if (cancelable) scope.launch { state.collapse() } }
    Dialog(
        onDismissRequest = { if (behaviors.collapseOnBackPress) collapse() },
        properties = DialogProperties(
            dismissOnBackPress = behaviors.collapseOnBackPress && cancelable,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    ) {
        val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        SideEffect {
            window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setSoftInputMode(behaviors.dialogWindowSoftInputMode)
            }
        }
        DisposableEffect(state) {
            onDispose { state.sheetHeight = 0f }
        }
        // When the content or the window changes size, the resting sheet follows.
        LaunchedEffect(state.sheetHeight, state.peekHeight) {
            if (state.sheetHeight > 0f && !state.moving && state.value != BottomSheetValue.Collapsed) {
                state.shown.animateTo(state.heightOf(state.value))
            }
        }
        Box(
            Modifier
                .fillMaxSize()
                .onSizeChanged { state.peekHeight = it.height * peekHeight.value }
        ) {
            val progress = if (state.sheetHeight > 0f) state.shown.value / state.sheetHeight else 0f
            Box(
                Modifier
                    .fillMaxSize()
                    .background(scrimColor.copy(alpha = scrimAlpha * progress))
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                        if (behaviors.collapseOnClickOutside) collapse()
                    }
            )
            val dragState = rememberDraggableState { delta -> scope.launch { state.dragBy(delta) } }
            Column(
                Modifier
                    .align(Alignment.BottomCenter)
                    .let { if (behaviors.extendsIntoNavigationBar) it else it.navigationBarsPadding() }
                    .offset { IntOffset(0, (state.sheetHeight - state.shown.value).roundToInt()) }
                    .onSizeChanged { state.sheetHeight = it.height.toFloat() }
                    .then(modifier)
                    .fillMaxWidth()
                    .clip(shape)
                    .background(color, shape)
                    .draggable(
                        dragState,
                        Orientation.Vertical,
                        onDragStopped = { velocity -> state.settle(velocity, cancelable) },
                    )
                    .let { if (behaviors.extendsIntoNavigationBar) it.navigationBarsPadding() else it }
            ) {
                if (handle != null) {
                    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { handle() }
                }
                content()
            }
        }
    }
}
