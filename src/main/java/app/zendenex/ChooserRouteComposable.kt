/*
 * Captures the arguments of one ZendeNexContent call, including its callbacks, so that Compose can
 * invoke it again when that scope recomposes. Each invoke replays the same captured values with
 * the supplied composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.zendenex

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexContent
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState

// Restart lambda that recomposes the chooser content with the captured arguments.
class ChooserRouteComposable(
    val state: ZendeNexState,
    val onSelectGame: (Game) -> Unit,
    val onSubmit: () -> Unit,
    val onRetry: () -> Unit,
    val onLoadMore: () -> Unit,
    val modifier: Modifier?,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, i: Int) {
        // Only the captured changed flags count here, with bit 0 set, and the incoming int is
        // ignored. The defaults mask keeps omitted parameters, such as a null modifier, at their
        // defaults.
        ZendeNexContent(
            state,
            onSelectGame,
            onSubmit,
            onRetry,
            onLoadMore,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
