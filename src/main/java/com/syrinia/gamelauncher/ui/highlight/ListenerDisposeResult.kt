/*
 * Removes the given listener from the ExoPlayer when a Compose DisposableEffect is disposed,
 * ending its callbacks to it.
 */
package com.syrinia.gamelauncher.ui.highlight

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class ListenerDisposeResult(private val player: ExoPlayer, private val listener: Player.Listener):DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
    }
}
