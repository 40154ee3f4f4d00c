/*
 * Composable wrapper that draws the bottom controls overlay by passing its captured fields to
 * BottomControls by position; position and duration are both Long, so a swap between them still
 * compiles.
 */
package app.reels.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.reels.BottomControls

/**
 * Composable lambda($composer, $changed) wrapper — bottom controls overlay.
 */
class BottomControlsComposable(
    val modifier: Modifier,
    val position: Long,
    val duration: Long,
    val isMuted: Boolean,
    val isPlaying: Boolean,
    val onMuteClick: () -> Unit,
    val onSeek: (Any?) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = BottomControls(
        modifier,
        position,
        duration,
        isMuted,
        isPlaying,
        onMuteClick,
        onSeek
    )
}
