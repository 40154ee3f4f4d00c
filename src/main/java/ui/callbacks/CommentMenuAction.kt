/*
 * Click handler whose captured values change type with kind: kind 0 passes the comment's id to
 * action and hides the menu, and any other kind hands action an ActionDispatcher built from the
 * profile and the follow callback.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import app.ui.lambdas2.ActionDispatcher
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.comment.Comment

/**
 * Either deletes a comment and closes its menu, or follows a user after the login check.
 */
class CommentMenuAction(
    val action: (Any?) -> Unit,
    val payload: Any?,
    val extra: Any?,
    val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val comment = payload as Comment
                val showCommentMenu = extra as MutableState<Boolean>
                action(comment.id)
                showCommentMenu.value = false
            }
            else -> {
                // Every kind other than 0 arrives here, so payload must be a UserProfile or this
                // cast throws.
                val profile = payload as UserProfile
                val onFollowClick = extra as Function1<*, *>
                action(ActionDispatcher(7, profile, onFollowClick))
            }
        }
    }
}
