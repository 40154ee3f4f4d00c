/*
 * Stores the arguments of two composable calls behind a composer-and-flags function, so the same
 * object can run either composable again later; invoke casts the untyped stored values back to
 * what the chosen composable takes. The file-level Suppress lets it call updateChangedFlags, which
 * the Compose runtime does not expose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.highlight.export

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.ExportingContent
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewState
import com.syrinia.gamelauncher.ui.history.HistoryTabContent
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems
import kotlin.jvm.functions.Function2

// Recomposes the exporting content (kind 0) or the history tab (any other kind)
internal class ComposeContentLambda(
    private val buttons: Int,
    private val listState: Any,
    private val kind: Int,
    private val state: Any,
) : Function2<Composer?, Int?, Unit> {
    /**
     * The passed-in flags are unused: the stored buttons value with bit 1 set, e.g. 4 becomes 5,
     * goes through updateChangedFlags instead.
     */
    override fun invoke(text: Composer?, padding: Int?) {
        when (kind) {
            0 -> ExportingContent(
                listState as HighlightExportingViewState,
                state as () -> Unit,
                text,
                updateChangedFlags(buttons or 1),
            )
            else -> HistoryTabContent(
                listState as LazyPagingItems,
                state as GroupedPlayHistorySummary,
                text,
                updateChangedFlags(buttons or 1),
            )
        }
    }
}
