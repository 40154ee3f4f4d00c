/*
 * Keeps the state and callbacks of one ResultScaffold call so that Compose can recompose it
 * independently. The suppression allows calls to runtime members that are not public to this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.highlight.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewState
import com.syrinia.gamelauncher.ui.highlight.edit.result.ResultScaffold

/**
 * Recomposes [ResultScaffold] with the captured arguments.
 */
class AnalysisResultScaffoldContent(
    val state: HighlightAnalysisResultViewState,
    val onNavigateUp: () -> Unit,
    val onRefresh: () -> Unit,
    val onDelete: () -> Unit,
    val onEditClick: () -> Unit,
    val onExportClick: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the captured changed bits, with the low bit set, are normalized and forwarded, because
     * this call takes no defaults mask.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ResultScaffold(
            state,
            onNavigateUp,
            onRefresh,
            onDelete,
            onEditClick,
            onExportClick,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
