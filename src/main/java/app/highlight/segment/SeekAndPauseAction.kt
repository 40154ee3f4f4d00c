/*
 * Seeks the current player to a position in milliseconds and pauses it when `pause` is true. It
 * does nothing while no player is set.
 */
package app.highlight.segment

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

internal class SeekAndPauseAction(
    private val videoPlayer: MutableState<Player?>,
) : (Long, Boolean) -> Unit {
    override fun invoke(positionMs: Long, pause: Boolean) {
        videoPlayer.value?.let { player ->
            player.seekTo(positionMs)
            if (pause) {
                player.pause()
            }
        }
    }
}
