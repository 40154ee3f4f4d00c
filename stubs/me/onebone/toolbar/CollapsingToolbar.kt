// Stand-in for the me.onebone.toolbar library (a collapsing toolbar for Compose), which no registry here serves.
// Written from the project's callers: a header whose children are stacked, that is as tall as its tallest child when
// expanded and as its shortest when collapsed, and that shrinks as its body scrolls up (ExitUntilCollapsed).
package me.onebone.toolbar

import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.max
import kotlin.math.roundToInt

/** How the toolbar answers its body's scrolling. */
enum class ScrollStrategy {
    /** Scrolling up shrinks the toolbar to its collapsed height first; it grows back once the body is at its top. */
    ExitUntilCollapsed,
}

@Stable
class CollapsingToolbarState(initial: Int = Int.MAX_VALUE) : ScrollableState {
    /** Current height in px; clamped to [minHeight, maxHeight] once the toolbar has been measured. */
    var height by mutableIntStateOf(initial)
        private set
    var minHeight by mutableIntStateOf(0)
        internal set
    var maxHeight by mutableIntStateOf(0)
        internal set

    /** 1 when fully expanded, 0 when collapsed. */
    val progress: Float
        get() = if (maxHeight <= minHeight) 1f else ((height - minHeight).toFloat() / (maxHeight - minHeight)).coerceIn(0f, 1f)

    private var fraction = 0f
    private val scrollable = ScrollableState { delta ->
        if (maxHeight == 0) return@ScrollableState 0f
        val from = height + fraction
        val to = (from + delta).coerceIn(minHeight.toFloat(), maxHeight.toFloat())
        height = to.toInt()
        fraction = to - height
        to - from
    }

    internal fun measured(min: Int, max: Int) {
        minHeight = min
        maxHeight = max
        if (height !in min..max) {
            height = height.coerceIn(min, max)
            fraction = 0f
        }
    }

    /** Grows the toolbar by [delta] px (shrinks it when negative); returns the part of it that was used. */
    override fun dispatchRawDelta(delta: Float): Float = scrollable.dispatchRawDelta(delta)

    override val isScrollInProgress: Boolean get() = scrollable.isScrollInProgress

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        scrollable.scroll(scrollPriority, block)

    /** Flings the toolbar with [velocity] px/s; returns the velocity left over. */
    suspend fun fling(flingBehavior: FlingBehavior, velocity: Float): Float {
        var left = velocity
        scroll { left = with(flingBehavior) { performFling(velocity) } }
        return left
    }

    suspend fun expand(duration: Int = 200) {
        if (maxHeight == 0) height = Int.MAX_VALUE else animateScrollBy((maxHeight - height).toFloat(), tween(duration))
    }

    suspend fun collapse(duration: Int = 200) {
        if (maxHeight == 0) height = 0 else animateScrollBy((minHeight - height).toFloat(), tween(duration))
    }
}

@Composable
fun rememberCollapsingToolbarState(): CollapsingToolbarState = remember { CollapsingToolbarState() }

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

/** The receiver of a toolbar's content. */
class CollapsingToolbarScope internal constructor() {
    /** Moves the child up by [ratio] times the height the toolbar has collapsed by. */
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier = this.then(Parallax(ratio))
}

/** The receiver of the scaffold's body. */
class CollapsingToolbarScaffoldScope internal constructor(boxScope: BoxScope) : BoxScope by boxScope

private class Parallax(val ratio: Float) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@Parallax
}

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    enabled: Boolean = true,
    toolbarScrollable: Boolean = false,
    toolbar: @Composable CollapsingToolbarScope.() -> Unit,
    body: @Composable CollapsingToolbarScaffoldScope.() -> Unit,
) {
    val toolbarState = state.toolbarState
    val connection = remember(toolbarState, scrollStrategy) { ExitUntilCollapsedConnection(toolbarState) }
    val toolbarScope = remember { CollapsingToolbarScope() }
    Layout(
        content = {
            CollapsingToolbar(
                toolbarState,
                Modifier.scrollable(toolbarState, Orientation.Vertical, enabled = toolbarScrollable),
            ) { toolbarScope.toolbar() }
            Box { CollapsingToolbarScaffoldScope(this).body() }
        },
        modifier = if (enabled) modifier.nestedScroll(connection) else modifier,
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val bar = measurables[0].measure(loose)
        val bodyHeight = if (constraints.hasBoundedHeight) max(0, constraints.maxHeight - bar.height) else Constraints.Infinity
        val body = measurables[1].measure(loose.copy(maxHeight = bodyHeight))
        val width = max(bar.width, body.width).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (bar.height + body.height).coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(width, height) {
            body.placeRelative(0, bar.height)
            bar.placeRelative(0, 0)
        }
    }
}

/** Stacks the toolbar's children at the top, clipped to the toolbar's current height. */
@Composable
private fun CollapsingToolbar(state: CollapsingToolbarState, modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content, modifier.clipToBounds()) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)) }
        val min = placeables.minOfOrNull { it.height } ?: 0
        val max = placeables.maxOfOrNull { it.height } ?: 0
        state.measured(min, max)
        val height = state.height
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        layout(width, height) {
            placeables.forEachIndexed { i, p ->
                val ratio = (measurables[i].parentData as? Parallax)?.ratio ?: 0f
                p.placeRelative(0, -((max - height) * ratio).roundToInt())
            }
        }
    }
}

/** The toolbar takes upward scrolls before the body, and downward scrolls the body leaves over. */
private class ExitUntilCollapsedConnection(private val state: CollapsingToolbarState) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (available.y > 0) Offset(0f, state.dispatchRawDelta(available.y)) else Offset.Zero
}
