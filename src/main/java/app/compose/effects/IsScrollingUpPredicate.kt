/*
 * Predicate that reports whether a staggered grid has moved toward its start since the last call,
 * comparing the first visible index and then its offset with values kept in two mutable states.
 */
package app.compose.effects

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.MutableState

class IsScrollingUpPredicate(
    val checkUp: Boolean,
    val gridState: LazyStaggeredGridState,
    val previousIndex: MutableState<Int>,
    val previousScrollOffset: MutableState<Int>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // With checkUp false it answers true and leaves both stored values unchanged.
        if (!checkUp) return true

        val result =
            if (previousIndex.value != gridState.firstVisibleItemIndex) {
                // A new first item decides by index alone: 5 then 3 gives true, and 3 then 5 gives
                // false.
                previousIndex.value > gridState.firstVisibleItemIndex
            } else {
                // Same first item: previous offset 40 and current 40 gives true, and 30 then 40
                // gives false.
                previousScrollOffset.value >= gridState.firstVisibleItemScrollOffset
            }

        // Stored only after comparing, so the next call measures against this position.
        previousIndex.value = gridState.firstVisibleItemIndex
        previousScrollOffset.value = gridState.firstVisibleItemScrollOffset

        return result
    }
}
