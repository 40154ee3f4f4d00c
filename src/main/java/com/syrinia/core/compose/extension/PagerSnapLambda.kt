package com.syrinia.core.compose.extension

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlin.math.floor
import kotlin.math.roundToInt

// Settles the pager on a whole page, leaning towards the last drag direction
// once the position is more than 0.15 of a page past a page boundary.
internal class PagerSnapLambda(
    private val state: PagerState,
    private val directionState: MutableIntState
) {
    suspend operator fun invoke() {
        // Read once so every branch works from the same position.
        val offset = state.currentPage.toFloat() + state.currentPageOffsetFraction
        when (directionState.intValue) {
            -1 -> {
                val floor = floor(offset)
                val decimal = offset - floor
                // Backward: 2.3 goes to page 2, as does 2.1.
                val target = if (1f - decimal > 0.15f) floor.toInt() else floor.toInt() + 1
                state.animateScrollToPage(target)
            }
            1 -> {
                val floor = floor(offset)
                val decimal = offset - floor
                // Forward: 2.3 goes on to page 3; 2.1 falls back to 2.
                val target = if (decimal > 0.15f) floor.toInt() + 1 else floor.toInt()
                state.animateScrollToPage(target)
            }
            else -> {
                // No direction: nearest page, with halves rounding up, so 2.5 goes to 3.
                state.animateScrollToPage(offset.roundToInt())
            }
        }
    }
}
