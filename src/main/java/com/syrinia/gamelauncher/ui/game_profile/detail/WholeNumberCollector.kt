package com.syrinia.gamelauncher.ui.game_profile.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that forwards only whole-number page positions.
 * Used by [WholeNumberFlow.collect].
 */
internal class WholeNumberCollector<T>(
    private val downstreamCollector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val valueAsFloat = (value as Number).toFloat()
        // Keeps 2.0, drops 2.5; NaN and values outside Int range also fail this check.
        if (valueAsFloat == valueAsFloat.toInt().toFloat()) {
            downstreamCollector.emit(value)
        }
    }
}
