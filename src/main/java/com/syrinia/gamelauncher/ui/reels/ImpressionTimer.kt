package com.syrinia.gamelauncher.ui.reels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.impressionTimer(model: ReelModel, viewModel: ReelsViewModel) {
    // Ticks every 500 ms while active; reports the impression once more than 1 s has passed.
    var elapsed = 0L
    while (isActive) {
        delay(500)
        elapsed += 500
        // 1000 is not above 1000, so this fires on the third tick, at 1500 ms.
        if (elapsed > 1000L) {
            viewModel.onImpressed(model.reelId)
            return
        }
    }
}
