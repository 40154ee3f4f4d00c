/*
 * Ties an ExoPlayer's lifetime to a Compose DisposableEffect by releasing the player on dispose.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class MusicPlayerDispose(private val player: ExoPlayer) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
