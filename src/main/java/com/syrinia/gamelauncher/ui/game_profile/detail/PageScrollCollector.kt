package com.syrinia.gamelauncher.ui.game_profile.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards each page position, truncated to an int, to [onPageChanged].
 */
private class PageScrollCollector(
    private val onPageChanged: (Int) -> Unit
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // toInt truncates toward zero, so position 1.9 reports page 1.
        onPageChanged(value.toInt())
    }
}
