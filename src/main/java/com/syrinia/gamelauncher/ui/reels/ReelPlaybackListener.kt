/*
 * Copies ExoPlayer callbacks into Compose state holders. Playback-state changes drive the loading
 * flag, the stored duration and the ready flag. Errors set the error flag, and the first rendered
 * frame sets the first-frame flag.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import timber.log.Timber

class ReelPlaybackListener(
    private val durationMillis: MutableLongState,
    private val errorState: MutableState<Boolean>,
    private val firstFrameState: MutableState<Boolean>,
    private val loadingState: MutableState<Pair<String, Boolean>>,
    private val readyState: MutableState<Boolean>,
    private val player: ExoPlayer,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        Timber.d("onPlaybackStateChanged: $playbackState")
        // Before the first frame has rendered, any non-ready state sets the pair's loading flag
        // true and keeps its string; after that, rebuffering leaves the flag alone.
        if (playbackState != Player.STATE_READY && !firstFrameState.value) {
            loadingState.value = loadingState.value
                .copy(second = true)
        }
        if (playbackState == Player.STATE_READY) {
            // A negative duration, as reported when it is unknown, is stored as 0.
            val durationValue = player.duration.coerceAtLeast(0L)
            durationMillis.longValue = durationValue
        }
        val ready = playbackState == Player.STATE_READY
        readyState.value = ready
    }

    override fun onPlayerError(error: PlaybackException) {
        Timber.w(error, "onPlayerError: $error")
        errorState.value = true
    }

    override fun onRenderedFirstFrame() {
        Timber.d("onRenderedFirstFrame")
        firstFrameState.value = true
    }
}
