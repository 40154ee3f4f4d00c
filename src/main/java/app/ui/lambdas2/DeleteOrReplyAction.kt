/*
 * Puts two unrelated click handlers behind one Function0, chosen by kind. The three untyped fields
 * hold different types for each kind and are cast back only inside invoke. A caller that passes
 * the wrong types for its kind fails with ClassCastException at click time, not at construction.
 */
package app.ui.lambdas2

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState

// Kind 0 deletes a message and dismisses; otherwise logs a reply click and focuses the comment input.
class DeleteOrReplyAction(
    kind: Int,
    onDeleteClick: Any,
    mid: Any,
    onDismissRequest: Any?,
) : Function0<Unit> {
    val kind: Int = kind
    val onDeleteClick: Any = onDeleteClick
    val mid: Any = mid
    val onDismissRequest: Any? = onDismissRequest

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val onDelete = onDeleteClick as (mid: String) -> Unit
                val onDismiss = onDismissRequest as () -> Unit
                onDelete(mid as String)
                // Dismiss runs after the delete callback, so it is skipped if onDelete throws.
                onDismiss()
            }
            else -> {
                val uiState = onDeleteClick as PostDetailUiState
                val focusRequester = mid as FocusRequester
                val keyboardController = onDismissRequest as SoftwareKeyboardController?
                uiState.post?.let { post ->
                    Analytics.logClickPostReply(post.gameInfo?.gameId ?: "EMPTY_GAME_ID", post.postEntity.id, post.postType)
                }
                // The reply click is logged for any loaded post, but focus and keyboard are
                // requested only for credential users. A null keyboard controller just skips
                // showing the keyboard.
                if (uiState.userState.isCredentialUser) {
                    focusRequester.requestFocus()
                    keyboardController?.show()
                }
            }
        }
    }
}
