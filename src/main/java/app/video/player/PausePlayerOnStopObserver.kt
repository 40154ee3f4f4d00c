/*
 * Pauses the given player when the observed lifecycle reaches ON_STOP and ignores every other
 * event; it acts only after being added as an observer.
 */
package app.video.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

public class PausePlayerOnStopObserver(
    private val player: ExoPlayer,
) : LifecycleEventObserver {
    public override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> player.pause()
            else -> {
            }
        }
    }
}
