/*
 * Captures player-control values at construction and replays them into the PlayerControls
 * composable on each invocation, so a fixed set of arguments can be handed on as composable
 * content.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.reels.PlayerControls

class PlayerControlsContent(
    private val modifier: Modifier,
    private val muted: Boolean,
    private val positionMs: Long,
    private val durationMs: Long,
    private val playing: Boolean,
    private val buffering: Boolean,
    private val onMuteClick: () -> Unit,
    private val onSeek: (Long) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PlayerControls(modifier, muted, positionMs, durationMs, playing, buffering, onMuteClick, onSeek)
    }
}
