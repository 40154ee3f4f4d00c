/*
 * Wraps two click actions in one Function0 with untyped fields whose real types depend on kind,
 * restored by casts inside invoke. For kind 0 the fields are two callbacks and a message id. For
 * any other kind they are a scope, a sheet state and a view model, which are handed to
 * CollapseAndCheckFriendIntro inside a new coroutine.
 */
package app.ui.lambdas2

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.invitation.CollapseAndCheckFriendIntro
import com.syrinia.gamelauncher.ui.invitation.InvitationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Kind 0 resends a message and dismisses; otherwise launches the friend-intro sheet coroutine.
class MessageResendAction(
    kind: Int,
    onResendClick: Any,
    message: Any,
    onDismissRequest: Any,
) : Function0<Unit> {
    val kind: Int = kind
    val onResendClick: Any = onResendClick
    val message: Any = message
    val onDismissRequest: Any = onDismissRequest

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val onResend = onResendClick as (messageId: String) -> Unit
                val onDismiss = onDismissRequest as () -> Unit
                onResend(message as String)
                onDismiss()
            }
            else -> {
                val scope = onResendClick as CoroutineScope
                val friendIntroSheetState = message as BottomSheetState
                val viewModel = onDismissRequest as InvitationViewModel
                // invoke returns as soon as the coroutine is launched. The sheet work runs later
                // in that scope and is cancelled along with it.
                scope.launch(block = { CollapseAndCheckFriendIntro(friendIntroSheetState, viewModel) })
            }
        }
    }
}
