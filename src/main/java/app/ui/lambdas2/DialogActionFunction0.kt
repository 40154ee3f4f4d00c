/*
 * Dispatches on caseId to one of eight dialog, sheet and callback actions, casting the two untyped
 * arguments to the types each case needs. A mismatched argument throws ClassCastException, so
 * every caller must pair its caseId with matching arguments. Nothing is returned; all effects
 * happen through the passed callbacks and state holders.
 */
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

class DialogActionFunction0(
    private val caseId: Int,
    private val state1Param: Any,
    private val state2Param : Any
) : Function0<Unit> {
    override fun invoke() {

        when(caseId){
            0 -> {
                val onImageUrl = state1Param as (String) -> Unit
                val content = state2Param as MessageContent
                // Only image content is accepted here; any other MessageContent subtype throws
                // ClassCastException before the callback runs.
                onImageUrl((content as MessageContent.Image).imgUrl)
            }
            1 -> {
                val model = state1Param as PostCommentBottomSheetViewModel
                val toDelete = state2Param as MutableState<String?>

                // A null pending id throws IllegalArgumentException before deleteComment runs;
                // otherwise the id is cleared only after the delete call returns.
                model.deleteComment(toDelete.value ?: throw IllegalArgumentException("Required value was null."))
                toDelete.value = null
            }
            2 -> {
                val dialogVisible = state1Param as MutableState<Boolean>
                val dialogPayload = state2Param as MutableState<Any?>

                // Hiding the dialog and dropping its payload together leaves no stale payload
                // behind for the next time it is shown.
                dialogVisible.value = false
                dialogPayload.value = null
            }
            3 -> {
                val firstAction = state1Param as () -> Unit
                val secondAction = state2Param as () -> Unit

                // The two actions run in this order; if firstAction throws, secondAction never
                // runs.
                firstAction()
                secondAction()
            }
            4 -> {
                val permissionsState = state1Param as MultiplePermissionsState
                val onAllGranted = state2Param as () -> Unit
                // When any permission is missing it only starts the request. onAllGranted runs only on a
                // later call once all are granted.
                if (permissionsState.allPermissionsGranted) {
                    onAllGranted()
                } else {
                    permissionsState.launchMultiplePermissionRequest()
                }
            }

            5 -> {
                val onReel = state1Param as (ReelModel) -> Unit
                val reel = state2Param as ReelModel

                onReel(reel)
            }

            6 -> {
                val scope = state1Param as CoroutineScope
                val sheetState = state2Param as BottomSheetState

                // expand suspends, so it runs in scope rather than blocking the caller.
                scope.launch { sheetState.expand() }
            }
            else -> {
                // Every caseId not matched above, negatives included, lands here and must come
                // with a cut callback and an AICutEntity.
                val onCut = state1Param as (AICutEntity) -> Unit
                val cut = state2Param as AICutEntity

                onCut(cut)
            }
        }
    }
}
