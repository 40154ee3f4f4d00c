package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.chat.firestore.model.MessageContent
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewModel
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.google.accompanist.permissions.MultiplePermissionsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one of several no-argument actions chosen by caseId, casting both captured params for that
 * case.
 */
class DialogActionFunction0(
    private val caseId: Int,
    private val state1Param: Any,
    private val state2Param : Any
) : Function0<Unit> {
    override fun invoke() {

        when(caseId){
            0 -> {
                val state1 = state1Param as (String) -> Unit
                val state2 = state2Param as MessageContent
                // Throws ClassCastException unless the content is an Image.
                state1((state2 as MessageContent.Image).imgUrl)
            }
            1 -> {
                val model = state1Param as PostCommentBottomSheetViewModel
                val toDelete = state2Param as MutableState<String?>

                // A null pending id throws before any delete. The id is cleared only after
                // deleteComment returns.
                model.deleteComment(toDelete.value ?: throw IllegalArgumentException("Required value was null."))
                toDelete.value = null
            }
            2 -> {
                val state1 = state1Param as MutableState<Boolean>
                val state2 = state2Param as MutableState<Any?>

                // Hides the dialog and drops its payload together.
                state1.value = false
                state2.value = null
            }
            3 -> {
                val state1 = state1Param as () -> Unit
                val state2 = state2Param as () -> Unit

                state1()
                state2()
            }
            4 -> {
                val state1 = state1Param as MultiplePermissionsState
                val state2 = state2Param as () -> Unit
                // When any permission is missing it only starts the request. state2 runs only on a
                // later call once all are granted.
                if (state1.allPermissionsGranted) {
                    state2()
                } else {
                    state1.launchMultiplePermissionRequest()
                }
            }

            5 -> {
                val state1 = state1Param as (ReelModel) -> Unit
                val state2 = state2Param as ReelModel

                state1(state2)
            }

            6 -> {
                val state1 = state1Param as CoroutineScope
                val state2 = state2Param as BottomSheetState

                // expand suspends, so it runs in state1 rather than blocking the caller.
                state1.launch { state2.expand() }
            }
            else -> {
                val state1 = state1Param as (AICutEntity) -> Unit
                val state2 = state2Param as AICutEntity

                state1(state2)
            }
        }
    }
}
