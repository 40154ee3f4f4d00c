/*
 * Holds the arguments of one GameLazyColumn call so that Compose can rerun it when that scope
 * recomposes. invoke replays them with the composer it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.zendenex

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.GameLazyColumn

// Restart lambda that recomposes the game column with the captured arguments.
class ChooserListSectionComposable(
    val modifier: Modifier?,
    val state: ZendeNexState,
    val listState: LazyListState,
    val onSelectGame: (Game) -> Unit,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        // The restart int is unused. The flags are rebuilt from the captured changed value with
        // bit 0 set, and defaults is passed through unchanged.
        GameLazyColumn(
            modifier,
            state,
            listState,
            onSelectGame,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
