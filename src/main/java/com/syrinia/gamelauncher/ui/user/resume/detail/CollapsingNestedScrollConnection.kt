package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * Scrolls the parent's ScrollState ahead of a nested child.
 */
class CollapsingNestedScrollConnection(
    val parentScrollState: ScrollState
): NestedScrollConnection {

    // Lets the parent scroll first until it is fully collapsed, unless the user scrolls up
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Positive y is a downward drag.
        val isScrollingUp = available.y > 0

        val consumed = when {
            parentScrollState.value != parentScrollState.maxValue && !isScrollingUp -> {
                // Negated so a y of -30 at value 100 of 200 moves the parent to 130.
                parentScrollState.dispatchRawDelta(-available.y)
                // Reports the whole vertical delta as consumed, leaving the child none.
                Offset(0f, available.y)
            }
            else -> Offset.Zero
        }

        return consumed
    }
}
