/*
 * Holds every argument of one VideoPlayerScreen call, including the content slot, so the call can
 * be repeated later with a Composer supplied then.
 */
package app.lambdas3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.player.VideoPlayerScreen
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState

class VideoPlayerScreenContent(
    val state: VideoPlayerViewState,
    val enabled: Boolean,
    val onMenuClick: () -> Unit,
    val onNavigateUp: () -> Unit,
    val onClose: () -> Unit,
    val content: @Composable () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    // Restarts the composable with the captured flags; the incoming flags are not used.
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of changedFlags is set before updateChangedFlags, so 4 becomes 5.
        // defaultFlags pass through unchanged.
        VideoPlayerScreen(state, enabled, onMenuClick, onNavigateUp, onClose, content, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
