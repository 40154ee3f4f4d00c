/*
 * Turns ExoPlayer events into Compose state: each callback writes the MutableState flags it was
 * given, so whoever holds those states recomposes on player changes. The playing and
 * playback-state callbacks also tell onPlayStateChanged whether video is really playing, meaning
 * playing and in the ready state.
 */
package com.syrinia.gamelauncher.ui.highlight

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import timber.log.Timber

class PlayerStateListener(
    private val showPlayError: MutableState<Boolean>,
    private val firstFrameRendered: MutableState<Boolean>,
    private val playbackStateReady: MutableState<Boolean>,
    private val isEnded: MutableState<Boolean>,
    private val isPaused: MutableState<Boolean>,
    private val onPlayStateChanged: State<((Boolean) -> Unit)?>
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isPaused.value = !isPlaying
        // Playing only counts as playing once the player has also reached STATE_READY.
        onPlayStateChanged.value?.invoke(isPlaying && playbackStateReady.value)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        Timber.d("onPlaybackStateChanged: $playbackState")
        playbackStateReady.value = playbackState == Player.STATE_READY
        if (playbackState == Player.STATE_ENDED) {
            isEnded.value = true
            // The end of playback also counts as paused, so the caller's play icon shows and its
            // tap handler can restart from the start.
            isPaused.value = true 
        } else {
            isEnded.value = false
        }
        // Reports playing only when ready and not paused, so buffering or the ended state report
        // false.
        onPlayStateChanged.value?.invoke(playbackStateReady.value && !isPaused.value)
    }

    override fun onPlayerError(error: PlaybackException) {
        Timber.w(error, "onPlayerError: $error")
        showPlayError.value = true
    }

    override fun onRenderedFirstFrame() {
        Timber.d("onRenderedFirstFrame")
        firstFrameRendered.value = true
    }

}
