/*
 * Turns a stream of pager positions into the previous position and the sign of each step, held in
 * Compose state for the snap logic.
 */
package com.syrinia.core.compose.extension

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Keeps the previous pager position and the drag direction: 1 forward, -1 backward, 0 none.
internal class NestedDragCollector(
    private val ref: Ref.FloatRef,
    private val state: MutableFloatState,
    private val directionState: MutableIntState
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        state.floatValue = ref.element
        ref.element = value
        // Example: previous 2.3, new 2.6 gives direction 1; an equal value gives 0.
        directionState.intValue = when {
            state.floatValue < ref.element -> 1
            state.floatValue > ref.element -> -1
            else -> 0
        }
    }
}
