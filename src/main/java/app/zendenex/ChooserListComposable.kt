/*
 * Holds the arguments of one ZendeNexList call so that Compose can run that call again when its
 * scope must recompose. invoke hands them back unchanged along with the composer it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.zendenex

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexList
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState

// Restart lambda that recomposes the chooser list with the captured arguments.
class ChooserListComposable(
    val state: ZendeNexState,
    val loadState: Paginator.PagingState.LoadState?,
    val onRetry: () -> Unit,
    val listState: LazyListState,
    val onSelectGame: (Game) -> Unit,
    val modifier: Modifier?,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        // The int passed to invoke is ignored. Only the captured changed flags, with their lowest
        // bit set, go through updateChangedFlags, and defaults passes as captured so that omitted
        // parameters keep their defaults.
        ZendeNexList(
            state,
            loadState,
            onRetry,
            listState,
            onSelectGame,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
