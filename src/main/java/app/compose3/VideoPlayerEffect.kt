/*
 * Sets up an ExoPlayer inside a DisposableEffect: a listener wired to three UI state flags is
 * attached, the play-when-ready intent is set, the player is prepared, and a disposer holding the
 * same player and listener is returned.
 */
package app.compose3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.gamelauncher.ui.highlight.edit.exported.PlayerListenerDisposer
import com.syrinia.gamelauncher.ui.highlight.edit.exported.VideoPlayerListener

class VideoPlayerEffect(
    val `$exoPlayer`: ExoPlayer,
    val `$playWhenReady`: Boolean,
    val `$showPlayError`: MutableState<Boolean>,
    val `$firstFrameRendered`: MutableState<Boolean>,
    val `$playbackStateReady`: MutableState<Boolean>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val eventListener = VideoPlayerListener(
            `$showPlayError`,
            `$firstFrameRendered`,
            `$playbackStateReady`
        )
        // The listener is added before prepare so events raised during preparation reach it; each
        // run creates a new listener, and the disposer gets that exact instance.
        `$exoPlayer`.addListener(eventListener)
        `$exoPlayer`.playWhenReady = `$playWhenReady`
        `$exoPlayer`.prepare()
        return PlayerListenerDisposer(`$exoPlayer`, eventListener)
    }
}
