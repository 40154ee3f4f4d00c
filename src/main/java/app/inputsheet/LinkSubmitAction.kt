/*
 * Validates the typed link on invoke: a network URL clears the error flag, reaches the callback
 * without trailing newlines and collapses the sheet; other text only sets the error flag.
 */
package app.inputsheet

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.extension.isNetworkUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LinkSubmitAction(
    val inputState: MutableState<String>,
    val hasErrorState: MutableState<Boolean>,
    val sheetState: BottomSheetState,
    val onLinkSubmit: (String) -> Unit,
    val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        if (inputState.value.isNetworkUrl()) {
            hasErrorState.value = false
            onLinkSubmit(
                inputState.value.trimEnd('\n')
            )
            // Launched on [scope], so invoke returns before collapsing ends.
            scope.launch {
                sheetState.collapse()
            }
        } else {
            hasErrorState.value = true
        }
    }
}
