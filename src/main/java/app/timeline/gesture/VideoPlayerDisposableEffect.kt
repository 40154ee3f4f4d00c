/*
 * Builds the setup and teardown of a disposable effect for a video player. A player listener is
 * created and bound to the shared error, first-frame, ready, ended and paused states, then
 * registered on the player. Autoplay and repeat are configured, the player is prepared, and the
 * caller's initialisation callback is told about the player. The returned disposal result holds
 * both the player and that listener.
 */
package app.timeline.gesture

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.syrinia.gamelauncher.ui.highlight.VideoPreviewPlayerDisposable
import com.syrinia.gamelauncher.ui.highlight.VideoPreviewPlayerListener

/**
 * 视频播放器生命周期效果
 */
class VideoPlayerDisposableEffect(
    private val player: ExoPlayer,
    private val playWhenReady: Boolean,
    private val repeatEnabled: Boolean,
    private val showPlayError: MutableState<Boolean>,
    private val firstFrameRendered: MutableState<Boolean>,
    private val playbackStateReady: MutableState<Boolean>,
    private val isEnded: MutableState<Boolean>,
    private val isPaused: MutableState<Boolean>,
    private val currentOnPlayStateChanged: State<*>,
    private val currentOnPlayerInitialed: State<*>
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = VideoPreviewPlayerListener(
            showPlayError = showPlayError,
            firstFrameRendered = firstFrameRendered,
            playbackStateReady = playbackStateReady,
            isEnded = isEnded,
            isPaused = isPaused,
            currentOnPlayStateChanged = currentOnPlayStateChanged
        )
        // The listener is registered before prepare(), so state changes triggered by preparing
        // already reach the shared states.
        player.addListener(listener)
        player.playWhenReady = playWhenReady
        // For example, repeatEnabled = true gives REPEAT_MODE_ALL and false gives REPEAT_MODE_OFF;
        // both this and playWhenReady are set before prepare().
        player.repeatMode = if (repeatEnabled) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        player.prepare()
        // The state's value is read at this moment, so the most recent callback is used; a null
        // value skips the call, and a non-function value makes the cast throw.
        @Suppress("UNCHECKED_CAST")
        (currentOnPlayerInitialed.value as ((ExoPlayer) -> Unit)?)?.invoke(player)

        // The disposal result gets the very listener instance registered above along with the
        // player.
        return VideoPreviewPlayerDisposable(
            player = player,
            listener = listener
        )
    }
}
