/*
 * Couples a scrollable list to a collapsing toolbar during nested scrolls and flings. Negative y
 * deltas go to the toolbar first. Positive deltas move the toolbar only when the list cannot
 * scroll backward, that is, when it sits at its top. Each callback returns the part the toolbar
 * took, so the list and ancestor connections receive only the rest.
 */
package com.syrinia.gamelauncher.utils.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import me.onebone.toolbar.CollapsingToolbarState

class ScrollableToolbarNestedConnection(
    private val toolbarState: CollapsingToolbarState,
    private val listState: ScrollableState?,
    private val flingBehavior: FlingBehavior
) : NestedScrollConnection {

    private val velocityTracker = RelativeVelocityTracker(CurrentTimeProviderImpl())

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only touch drags are fed to the tracker; scrolls driven by a fling are not.
        if (source == NestedScrollSource.Drag) {
            velocityTracker.delta(available.y)
        }

        return when {
            // dispatchRawDelta returns what the toolbar absorbed, and that amount is reported as
            // consumed, so the list scrolls only by the remainder.
            available.y < 0 -> Offset(0f, toolbarState.dispatchRawDelta(available.y))
            else -> {
                // The toolbar is moved only when the list is at its top; whatever it takes is reported as consumed
                val consumedY = listState?.run {
                    if (!canScrollBackward) {
                        toolbarState.dispatchRawDelta(available.y)
                    } else {
                        0f
                    }
                } ?: 0f
                Offset(0f, consumedY)
            }
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return when {
            // Positive delta left over after the list scrolled expands the toolbar, and the amount
            // it takes is reported as consumed.
            available.y > 0 -> Offset(0f, toolbarState.dispatchRawDelta(available.y))
            else -> {
                // The toolbar is moved only when the list is at its top; nothing is reported as consumed
                listState?.run {
                    if (!canScrollBackward) {
                        toolbarState.dispatchRawDelta(available.y)
                    }
                }
                Offset(0f, 0f)
            }
        }
    }

    /**
     * At the list top, or with no list, the toolbar flings first. Otherwise consumed equals
     * available.y, so zero is returned and the list keeps the whole fling.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val consumed = listState?.run {
            when {
                !canScrollBackward -> toolbarState.fling(flingBehavior, available.y)
                else -> available.y
            }
        } ?: toolbarState.fling(flingBehavior, available.y)

        // The result is available.y minus the leftover, which is the part the toolbar used; if
        // fling returns -300 of -800, then -500 is reported as consumed.
        return Velocity(0f, available.y - consumed)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Only positive velocity the list left unused is flung into the toolbar; negative leftover
        // is passed back untouched, so nothing is consumed.
        val remaining = when {
            available.y > 0 -> {
                toolbarState.fling(flingBehavior, available.y)
            }
            else -> available.y
        }

        return Velocity(0f, available.y - remaining)
    }
}
