/*
 * Runs one of twelve single-argument bodies chosen by kind. Several return a copy of a view state
 * with one field changed, one halves an Int, and the rest only cast the input and return Unit.
 * Each branch casts its input first, so null or a wrong type throws.
 */
package app.ui.callbacks3

import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState

// One-argument callbacks and state reducers; kind selects the one that runs.
class StateUpdater(val kind: Int) : (Any?) -> Any? {
    override fun invoke(currentState: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = currentState as PostCommentBottomSheetViewState
                // Clears the reserved field and keeps every other sheet field.
                state.copy(reserved = null)
            }
            1 -> {
                currentState as String
                Unit
            }
            2 -> {
                val state = currentState as PostDetailUiState
                state.copy(imageResult = null)
            }
            3 -> {
                currentState as GameTag
                Unit
            }
            4 -> {
                currentState as SimpleReelModel
                Unit
            }
            5 -> {
                currentState as String
                Unit
            }
            6 -> {
                val editor = currentState as ProfileEditorState
                editor.copy(isLoading = true)
            }
            7 -> {
                currentState as Boolean
                Unit
            }
            8 -> {
                val step = currentState as SelveTecViewState
                val sheet = step.subscriptionSheetViewState
                // Both levels are copied, so the submitting flag is set on a new nested sheet
                // state while the old step state keeps its old sheet.
                step.copy(subscriptionSheetViewState = sheet.copy(isSubmittingPurchase = true))
            }
            9 -> {
                val extra = currentState as ExternalVideoViewState
                extra.copy(isProgressing = false)
            }
            10 -> {
                val value = currentState as Int
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                value / 2
            }
            else -> {
                // Kinds 1 and 5, and any kind above 10, all expect a String.
                currentState as String
                Unit
            }
        }
    }
}
