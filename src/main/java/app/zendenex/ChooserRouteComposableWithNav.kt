/*
 * Captures the arguments of one ZendeNexScaffold call so that Compose can rerun it when that scope
 * recomposes. invoke replays them with the composer it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.zendenex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexScaffold
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState

// Restart lambda that recomposes the chooser scaffold with the captured arguments.
class ChooserRouteComposableWithNav(
    val state: ZendeNexState,
    val onSelectGame: (Game) -> Unit,
    val onSubmit: () -> Unit,
    val onNavigateUp: () -> Unit,
    val onRetry: () -> Unit,
    val onLoadMore: () -> Unit,
    val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        // No defaults mask is captured, so every scaffold parameter is passed explicitly. The
        // flags come from changed with bit 0 set, and the int given to invoke is unused.
        ZendeNexScaffold(
            state,
            onSelectGame,
            onSubmit,
            onNavigateUp,
            onRetry,
            onLoadMore,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
