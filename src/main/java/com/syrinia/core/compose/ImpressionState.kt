package com.syrinia.core.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.Flow

/**
 * Tracks which items have been seen on screen. Items are plain keys, so implementations depend on
 * the equals and hashCode of whatever callers pass.
 */
interface ImpressionState {
    /** Emits the key of each item that has just been seen. */
    val impressFlow: Flow<Any>

    /** Reports where an item lies: its own size, its bounds in the window and the window's visible bounds. */
    fun onLayoutCoordinatesChange(key: Any, localBounds: IntSize, boundsInWindow: Rect, windowBounds: Rect)

    /** Forgets an item that left the composition, so it counts as seen again when it comes back. */
    fun remove(key: Any)
}
