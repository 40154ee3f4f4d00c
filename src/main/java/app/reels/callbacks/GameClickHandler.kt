/*
 * Handles a game pick by pausing the shared player, if one is set, and reporting that pause, then
 * forwarding the game to the selection callback.
 */
package app.reels.callbacks

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.core_repo.api.response.GameInfo

class GameClickHandler(
    private val onGameSelected: (GameInfo) -> Unit,
    private val exoPlayer: MutableState<ExoPlayer?>,
    private val onPause: () -> Unit,
) : (GameInfo) -> Unit {
    override fun invoke(game: GameInfo) {
        exoPlayer.value?.apply {
            pause()
            onPause()
        }
        onGameSelected(game)
    }
}
