/*
 * Runs one of two click actions chosen by kind, casting the three Any arguments to the types that
 * branch needs; a mismatched kind and arguments throw ClassCastException when invoked. Kind 0
 * hides the exit dialog. If the view state holds a pending cut item, kind 0 then calls
 * navigator.openSelveTec with the state's game ids and type and that item's uri and media store
 * id. Every other kind starts ShowTutorialBannerThenCollapse in the given scope.
 */
package app.recorder.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ShowTutorialBannerThenCollapse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DialogAndNavigationAction(
    private val kind: Int,
    private val dialogOrScope: Any,
    private val viewStateOrContext: Any,
    private val navigatorOrSheetState: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val setShowExitDialog = dialogOrScope as MutableState<Boolean>

                @Suppress("UNCHECKED_CAST")
                val viewState = viewStateOrContext as State<ExternalVideoViewState>

                @Suppress("UNCHECKED_CAST")
                val navigator = navigatorOrSheetState as ExternalVideoNavigator

                // The dialog closes before the null check, so it also closes when nothing is
                // pending.
                setShowExitDialog.value = false
                val pendingItem = viewState.value.pendingCutRecordItem
                if (pendingItem != null) {
                    navigator.openSelveTec(
                        gameId = viewState.value.submitGameId,
                        localGameId = viewState.value.localGameId,
                        gameType = viewState.value.highlightGameType,
                        videoUri = pendingItem.videoUri,
                        mediaStoreId = pendingItem.mediaStoreId,
                    )
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val scope = dialogOrScope as CoroutineScope
                val context = viewStateOrContext as Context
                @Suppress("UNCHECKED_CAST")
                val sheetState = navigatorOrSheetState as BottomSheetState
                // The banner call runs in a coroutine launched on scope, so it stops when that
                // scope is cancelled.
                scope.launch {
                    ShowTutorialBannerThenCollapse(context, sheetState)
                }
            }
        }
    }
}
