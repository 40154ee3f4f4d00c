/*
 * Replays one ScreenshotGridBody call with the loading flag, the items, the four callbacks and
 * both flag words it was built with, so the runtime can rerun that body alone.
 */
package app.ui.screenrecorder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotGridBody
import kotlinx.collections.immutable.ImmutableList

// Restarts ScreenshotGridBody with its captured arguments when the scope recomposes.
class ScreenshotGridBodyLambda(
    val isLoading: Boolean,
    val items: ImmutableList<ScreenshotUiItem>,
    val onItemClick: (ScreenshotUiItem) -> Unit,
    val headerContent: (ImmutableList<ScreenshotUiItem>, Int) -> Unit,
    val onBackClick: () -> Unit,
    val onRefreshClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is unused. The lowest bit OR-ed into changedFlags makes the rerun forced, and
        // defaultFlags passes through unchanged.
        ScreenshotGridBody(isLoading, items, onItemClick, headerContent, onBackClick, onRefreshClick, p1, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
