/*
 * Runs one of seven two-argument bodies chosen by kind, which is fixed at construction. Some
 * return a comment's id, one consumes a pointer event, and two return a copied view state with one
 * field replaced. The rest only cast both arguments and return Unit. Every branch casts its
 * arguments first, so a null or wrong-typed argument throws.
 */
package app.ui.callbacks3

import androidx.compose.ui.input.pointer.PointerInputChange
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.invitation.InvitationViewState
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

// Two-argument callbacks, list keys and state reducers; kind selects the one that runs.
class DualArgLambda(val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Any kind above 5 falls to the else branch.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        return when (kind) {
            0 -> {
                // The result depends only on the comment's id, not on the Int argument.
                firstArg as Int
                val item = secondArg as Comment.PostComment
                item.id
            }
            1 -> {
                val pointer = firstArg as PointerInputChange
                secondArg as Float
                // Marks the change as consumed so other pointer handlers can see it was used; the
                // Float argument is ignored.
                pointer.consume()
            }
            2 -> {
                firstArg as Int
                val item = secondArg as Comment.ReelComment
                item.id
            }
            3 -> {
                firstArg as GameResumeUiModel
                secondArg as String
                Unit
            }
            4 -> {
                val state = firstArg as InvitationViewState
                val loadState = secondArg as Paginator.PagingState.LoadState
                state.copy(loadState = loadState)
            }
            5 -> {
                val state = firstArg as LauncherViewState
                val loggedIn = secondArg as Boolean
                state.copy(isUserLoggedIn = loggedIn)
            }
            else -> {
                firstArg as Int
                secondArg as String
                Unit
            }
        }
    }
}
