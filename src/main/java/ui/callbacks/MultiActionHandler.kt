/*
 * No-argument click handler that casts its two captured values to the types kind expects and runs
 * one of six actions: a login-checked action, a highlight export with an analytics event,
 * dismissing the background-detect hint, a week change with true, a game selection, or expanding a
 * bottom sheet. If a kind's values have the wrong types, its casts throw.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import app.wrappers.AnalyticsCallback
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * No-argument action over two captured values; [kind] selects what is done with them.
 */
class MultiActionHandler(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val checkLoginBeforeAction = arg1 as (Any?) -> Unit
                val action = arg2 as () -> Unit
                checkLoginBeforeAction(AnalyticsCallback(action, 1))
            }
            1 -> {
                val state = arg1 as HighlightEditorViewState
                val onExport = arg2 as () -> Unit
                // An empty text counts as no text, and music counts as present whenever its URL is
                // non-null.
                val hasText = state.textToDraw.isNotEmpty()
                val hasMusic = state.musicUrl != null
                Analytics.logClickHighlightExport(state.clipChanged, hasText, hasMusic, state.cropRatio.name, state.gameId)
                onExport()
            }
            2 -> {
                val viewModel = arg1 as LauncherViewModel
                val showBackgroundDetectDialog = arg2 as MutableState<Boolean>
                viewModel.disableBackgroundDetectHint()
                showBackgroundDetectDialog.value = false
            }
            3 -> {
                val onWeekChange = arg1 as (Boolean) -> Unit
                val showDropdownMenu = arg2 as MutableState<Boolean>
                // The dropdown is hidden before onWeekChange runs.
                showDropdownMenu.value = false
                onWeekChange(true)
            }
            4 -> {
                val onGameSelected = arg1 as (Any?) -> Unit
                val game = arg2 as OXOPlayGameUiModel
                onGameSelected(game.game)
            }
            else -> {
                val scope = arg1 as CoroutineScope
                val sheetState = arg2 as BottomSheetState
                // expand runs in a coroutine launched in the captured scope, so invoke returns
                // without waiting for it.
                scope.launch { sheetState.expand() }
            }
        }
    }
}
