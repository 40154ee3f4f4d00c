package com.syrinia.gamelauncher.ui.reels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.watchTimer(model: ReelModel, viewModel: ReelsViewModel) {
    // Ticks every 500 ms while active; reports the reel as watched once more than 5 s has passed.
    var elapsed = 0L
    while (isActive) {
        delay(500)
        elapsed += 500
        // 5000 is not above 5000, so this fires on the eleventh tick, at 5500 ms.
        if (elapsed > 5000L) {
            viewModel.onWatched(model.reelId)
            return
        }
    }
}
