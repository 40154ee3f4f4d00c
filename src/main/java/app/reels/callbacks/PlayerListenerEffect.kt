/*
 * Serves as the body of a disposable effect that ties a ReelPlayerListener to an ExoPlayer for the
 * effect's lifetime. Invoking it builds the listener over the shared state holders, registers it,
 * prepares the player and returns a ReelPlayerDisposable holding both. The effect disposes that
 * result when it leaves composition.
 */
package app.reels.callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.gamelauncher.ui.reels.ReelPlayerDisposable
import com.syrinia.gamelauncher.ui.reels.ReelPlayerListener

class PlayerListenerEffect(
    private val totalDuration: MutableLongState,
    private val showPlayError: MutableState<Boolean>,
    private val firstFrameRendered: MutableState<Boolean>,
    private val thumbnail: MutableState<String?>,
    private val playbackStateReady: MutableState<Boolean>,
    private val innerExoPlayer: ExoPlayer,
) : DisposableEffectScope.() -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val listener = ReelPlayerListener(
            totalDuration, showPlayError, firstFrameRendered,
            thumbnail, playbackStateReady, innerExoPlayer
        )
        innerExoPlayer.addListener(listener)
        // Preparing after addListener means the listener is already registered for the state
        // changes that preparation triggers.
        innerExoPlayer.prepare()
        return ReelPlayerDisposable(innerExoPlayer, listener)
    }
}
