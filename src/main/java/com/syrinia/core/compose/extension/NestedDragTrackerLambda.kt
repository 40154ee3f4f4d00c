/*
 * Follows the pager's fractional position, page plus offset fraction, feeding each change to
 * NestedDragCollector so drag direction stays current until the collecting coroutine is cancelled.
 */
package com.syrinia.core.compose.extension

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref

internal class NestedDragTrackerLambda(
    private val state: PagerState,
    private val offsetState: MutableFloatState,
    private val directionState: MutableIntState
) {
    suspend operator fun invoke() {
        // Seeded so the first emission compares against the start position, not 0.
        val ref = Ref.FloatRef()
        ref.element = state.currentPage.toFloat() + state.currentPageOffsetFraction
        snapshotFlow {
            state.currentPage.toFloat() + state.currentPageOffsetFraction
        }.collect(NestedDragCollector(ref, offsetState, directionState))
    }
}
