package app.launcher.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.compose.AppItem
import com.syrinia.gamelauncher.ui.leaderboard.boards.DownArrowHover
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexRoute
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexViewModel

/**
 * Re-invokes one of three composables with its captured arguments;
 * `kind` selects which one.
 */
class ComposableWrapperFn(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) {

    /**
     * Arguments are swapped: the click lambda goes to arg1 and the modifier to arg2, matching the
     * kind 1 casts.
     */
    constructor(modifier: Modifier, onClick: () -> Unit) : this(1, onClick, modifier)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Every kind other than 0 or 1 falls to ZendeNexRoute; arguments not matching the
        // chosen branch throw ClassCastException.
        when (kind) {
            0 -> AppItem(
                arg1 as LauncherItem.AppItem,
                arg2 as Modifier
            )
            1 -> DownArrowHover(
                arg2 as Modifier,
                arg1 as () -> Unit
            )
            else -> ZendeNexRoute(
                arg1 as ZendeNexNavigator,
                arg2 as ZendeNexViewModel
            )
        }
    }
}
