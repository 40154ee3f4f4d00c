/*
 * On leaving a Compose DisposableEffect, detaches the given listener from the ExoPlayer, so the
 * same listener instance must be passed in.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

private class PlayerListenerDisposable(
    private val player: ExoPlayer,
    private val listener: ReelPlaybackListener,
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
    }
}
