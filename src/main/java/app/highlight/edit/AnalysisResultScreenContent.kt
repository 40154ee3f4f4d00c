/*
 * Retains the arguments of a ResultContent call so that Compose can rerun it when only this scope
 * is invalid. Visibility errors are suppressed for runtime members the file would otherwise not
 * reach.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.highlight.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewState
import com.syrinia.gamelauncher.ui.highlight.edit.result.ResultContent

/**
 * Recomposes [ResultContent] with the captured arguments.
 */
class AnalysisResultScreenContent(
    val state: HighlightAnalysisResultViewState,
    val onRefresh: () -> Unit,
    val onDelete: () -> Unit,
    val onEditClick: () -> Unit,
    val onExportClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The given flags are not read. The captured changed value is ORed with 1 and passed through
     * updateChangedFlags, and the captured defaults mask goes along with it.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ResultContent(
            state,
            onRefresh,
            onDelete,
            onEditClick,
            onExportClick,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
