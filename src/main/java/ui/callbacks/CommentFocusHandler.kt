package ui.callbacks

import androidx.compose.ui.focus.FocusManager
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Focus callback:
 * - Boolean: handle comment focus - expand login sheet for anonymous, log analytics
 */
class CommentFocusHandler(
    private val state: PostDetailUiState,
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val sheetState: BottomSheetState
) : (Boolean) -> Unit {

    override fun invoke(isFocused: Boolean) {
        // Losing focus does nothing; only gaining focus runs the checks below.
        if (isFocused) {
            // For anonymous users, expand the login sheet and clear focus
            if (state.userState.isAnonymousUser) {
                scope.launch {
                    sheetState.expand()
                }
                // Focus is cleared while the login sheet opens, so the field does not stay focused
                // for an anonymous user.
                focusManager.clearFocus()
            }
            // Log analytics for comment focus
            state.post?.let { post ->
                val gameId =
                    post.gameInfo?.gameId ?: "EMPTY_GAME_ID"
                // This is logged for every user, anonymous or not, and is skipped when there is no
                // post; a missing game id is sent as EMPTY_GAME_ID.
                Analytics.logOnPostCommentFocused(
                    pkgName = gameId,
                    postId = post.postEntity.id
                )
            }
        }
    }
}
