/*
 * Adapts Media3 player callbacks into three Boolean setters and logs each callback through Timber.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exported

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import timber.log.Timber

/**
 * video player listener
 */
class VideoPlayerListener(
    private val showPlayError: (value: Boolean) -> Unit,
    private val firstFrameRendered: (value: Boolean) -> Unit,
    private val playbackStateReady: (value: Boolean) -> Unit,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        Timber.d("onPlaybackStateChanged: $playbackState")
        // Any state other than STATE_READY, such as buffering or ended, reports false.
        playbackStateReady(playbackState == Player.STATE_READY)
    }

    override fun onPlayerError(error: PlaybackException) {
        Timber.w(error, "onPlayerError: $error")
        showPlayError(true)
    }

    override fun onRenderedFirstFrame() {
        Timber.d("onRenderedFirstFrame")
        // This only ever reports true; clearing it is left to the caller.
        firstFrameRendered(true)
    }
}
