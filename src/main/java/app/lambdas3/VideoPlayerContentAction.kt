/*
 * Holds every argument of one VideoPlayerContent call, so the call can be repeated later with a
 * Composer supplied at that time.
 */
package app.lambdas3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.player.SheetAction
import com.syrinia.gamelauncher.ui.player.VideoPlayerContent
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState

class VideoPlayerContentAction(
    val modifier: Modifier,
    val state: VideoPlayerViewState,
    val onAction: () -> Unit,
    val onRetry: () -> Unit,
    val onItemAction: (SheetAction) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    // Restarts the composable with the captured flags; the incoming flags are not used.
    override fun invoke(composer: Composer, changed: Int) {
        // changedFlags or 1 sets the lowest bit before updateChangedFlags is applied, so 6 becomes
        // 7 and 7 stays 7. defaultFlags pass through unchanged.
        VideoPlayerContent(modifier, state, onAction, onRetry, onItemAction, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
