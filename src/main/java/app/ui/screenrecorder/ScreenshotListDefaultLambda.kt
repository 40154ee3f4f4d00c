/*
 * Stores a ScreenshotListScreen call and repeats it whenever the runtime restarts this scope,
 * passing every captured value back in the same order.
 */
package app.ui.screenrecorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotListScreen
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotState

// Restarts ScreenshotListScreen with its captured arguments when the scope recomposes.
class ScreenshotListDefaultLambda(
    val state: ScreenshotState,
    val headerContent: @Composable () -> Unit,
    val onBackClick: () -> Unit,
    val onSelectItem: (ScreenshotUiItem) -> Unit,
    val onShareClick: () -> Unit,
    val actionContent: @Composable () -> Unit,
    val onRefreshClick: () -> Unit,
    val onClearClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // headerContent and actionContent share one composable type, as do the four click
        // callbacks, so the order of arguments is the only thing routing them. p2 is dropped and
        // bit 1 is forced in changedFlags.
        ScreenshotListScreen(state, headerContent, onBackClick, onSelectItem, onShareClick, actionContent, onRefreshClick, onClearClick, p1, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
