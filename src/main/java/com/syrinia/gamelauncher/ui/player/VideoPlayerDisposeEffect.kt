package com.syrinia.gamelauncher.ui.player

import androidx.compose.runtime.DisposableEffectResult

/**
 * Releases the player when the player view leaves composition. It must not be reused afterwards.
 */
class VideoPlayerDisposeEffect(
    private val gsyVideoPlayer: CustomGSYVideoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        gsyVideoPlayer.release()
    }
}
