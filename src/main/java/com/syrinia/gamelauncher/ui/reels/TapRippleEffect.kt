package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.delay

private suspend fun TapRippleEffect(
    offset: Offset,
    indicatorState: MutableState<Triple<Offset, Boolean, Float>>,
) {
    // A whole number from -10 to 10 inclusive, reused when hiding so only visibility changes.
    val jitter = (-10..10).random().toFloat()
    indicatorState.value = Triple(offset, true, jitter)

    // Keep the indicator visible for a moment
    delay(400)

    // Hide the indicator after the delay
    indicatorState.value = Triple(offset, false, jitter)
}
