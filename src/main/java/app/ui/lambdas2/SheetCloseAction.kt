/*
 * Backs three click handlers with one Function0 whose untyped coroutineScope and sheetState fields
 * are cast per kind inside invoke. The four-argument constructor takes kind from the caller, so it
 * serves kind 0 and the delete-dialog branch, while the Mutex constructor always sets kind 1. Only
 * kinds 0 and 1 launch coroutines; the last branch runs synchronously.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.chat.chatroom.CollapseSheetLambdaD
import com.syrinia.gamelauncher.ui.highlight.LockedActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

// Kind 0 sends a friend request, kind 1 finishes a drag under a mutex, otherwise closes the delete dialog.
class SheetCloseAction : Function0<Unit> {
    val kind: Int
    val onSuccess: () -> Unit
    val coroutineScope: Any
    val sheetState: Any

    constructor(onSuccess: () -> Unit, coroutineScope: Any, sheetState: Any, kind: Int) {
        this.kind = kind
        this.onSuccess = onSuccess
        this.coroutineScope = coroutineScope
        this.sheetState = sheetState
    }

    constructor(coroutineScope: CoroutineScope, sheetStateMutex: Mutex, onSuccess: () -> Unit) {
        kind = 1
        this.coroutineScope = coroutineScope
        this.sheetState = sheetStateMutex
        this.onSuccess = onSuccess
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val scope = coroutineScope as CoroutineScope
                val state = sheetState as BottomSheetState
                Analytics.logClickSendFriendRequest()
                // The analytics event and onSuccess run before the collapse is launched, so they
                // happen even if the scope is already cancelled.
                onSuccess()
                scope.launch(block = { CollapseSheetLambdaD(state)() })
            }
            1 -> {
                val scope = coroutineScope as CoroutineScope
                val sheetStateMutex = sheetState as Mutex
                scope.launch(block = { LockedActionLambda(sheetStateMutex, onSuccess)() })
            }
            else -> {
                // In this branch coroutineScope holds an onClose callback, not a scope. The dialog
                // flag is cleared first, then onSuccess runs, then onClose.
                val onClose = coroutineScope as () -> Unit
                val showDeleteDialog = sheetState as MutableState<Boolean>
                showDeleteDialog.value = false
                onSuccess()
                onClose()
            }
        }
    }
}
