/*
 * Holds four untyped values and, at invoke time, casts them to the roles its index picks. Index 0
 * treats the argument as an action and runs it only for a credential user; any other user gets the
 * no-permission callback and an expanded sheet. Any other index treats the argument as a
 * HighlightEditorViewState and returns a copy loaded with the captured segments, video path,
 * metadata and AI-cut result. Every cast is unchecked, so the caller must pass values in the order
 * and types each branch expects, or invoke throws a ClassCastException.
 */
package app.ui.callbacks3

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Index 0 runs an action only for logged-in users; otherwise fills the highlight editor state.
internal class LoginGatedEditorAction(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val value: Any?,
) : (Any?) -> Any? {
    /**
     * The casts to function types and to List<EditableSegmentObject> cannot be checked at runtime,
     * which is why the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (index) {
            0 -> {
                val state = first as PostCommentBottomSheetViewState
                val onNoVotePerms = second as () -> Unit
                val scope = third as CoroutineScope
                val sheetState = value as BottomSheetState
                // For index 0 the argument itself is the action to guard, so the caller passes the
                // work it wants done if the user is logged in.
                val onGranted = p as () -> Unit
                if (state.userState.isCredentialUser) {
                    onGranted()
                } else {
                    onNoVotePerms()
                    // The sheet is expanded inside a coroutine on the captured scope, so invoke
                    // returns Unit before the expansion finishes; onNoVotePerms has already run by
                    // then.
                    scope.launch { sheetState.expand() }
                }
                return Unit
            }
            else -> {
                // A null absolutePath or metadata is copied into the state as is; only segments
                // and aiResult must be non-null.
                val segments = first as List<EditableSegmentObject>
                val aiResult = second as com.syrinia.core_repo.ai_cut.AICutEntity
                val absolutePath = third as String?
                val metadata = value as com.syrinia.core_repo.media.VideoMetadata?
                val state = p as HighlightEditorViewState
                // segments fills both segments and initialSegments, converted separately.
                // isLoading is always cleared, and aiResult supplies the highlight flag and
                // gameId.
                return state.copy(
                    videoPath = absolutePath,
                    segments = segments.toImmutableList(),
                    videoMetadata = metadata,
                    isLoading = false,
                    initialSegments = segments.toImmutableList(),
                    showHighlightInfoHint = aiResult.shouldShowHighlightInfo,
                    gameId = aiResult.gameId,
                )
            }
        }
    }
}
