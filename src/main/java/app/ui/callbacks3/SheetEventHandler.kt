/*
 * Handles two sheet-related events chosen by kind, both sharing a coroutine scope and a bottom
 * sheet state. Kind 0 reacts to a focus change in the comment input. Any other kind applies a
 * picked music path to a highlight editor, collapses the sheet and shows a toast.
 */
package app.ui.callbacks3

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.R
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetEventHandler(
    val firstCapture: Any?,
    val scope: CoroutineScope,
    val secondCapture: Any?,
    val sheetState: BottomSheetState,
    val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val gamePostState = firstCapture as PostCommentBottomSheetViewState
                val scope1 = scope
                val focusManager = secondCapture as FocusManager
                val hasFocus = p1 as Boolean
                // Losing focus does nothing; only gaining focus is handled.
                if (hasFocus) {
                    if (gamePostState.userState.isAnonymousUser) {
                        // The expand runs in a launched coroutine, while clearFocus runs right
                        // away, before the expand finishes.
                        scope1.launch {
                            sheetState.expand()
                        }
                        focusManager.clearFocus()
                    }
                    // The analytics event is logged on focus for any user when a post is present;
                    // a missing game id is sent as the placeholder EMPTY_GAME_ID.
                    gamePostState.post?.let {
                        // Log comment focused analytics event
                        Analytics.logOnPostCommentFocused(
                            pkgName = it.gameInfo?.gameId
                                ?: "EMPTY_GAME_ID",
                            postId = it.postEntity.id
                        )
                    }
                }
                return Unit
            }
            else -> {
                val viewModel = firstCapture as HighlightEditorViewModel
                val scope1 = scope
                val context = secondCapture as Context
                val musicPath = p1 as String
                viewModel.setCustomMusic(musicPath)
                scope1.launch {
                    sheetState.collapse()
                }
                // The toast is shown right after the launch, without waiting for the collapse.
                context.toast(R.string.toast_updated, 0)
                return Unit
            }
        }
    }
}
