/*
 * Stores every argument of a ReelCommentsBottomSheet call so that the call can be replayed later
 * as a function that takes a Composer. invoke passes the stored modifier, state, list state, focus
 * requester and callbacks back in their original order, followed by the composer and the change
 * masks.
 */
package app.ui.lambdas7

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentItem
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsBottomSheet
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsResumeType
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState

// Re-runs the bottom sheet with its captured arguments when its scope recomposes.
class ReelCommentsSheetContent(
    private val modifier: Modifier,
    private val state: ReelCommentsViewState,
    private val listState: LazyListState,
    private val commentFocusRequester: FocusRequester,
    private val onLoadMore: () -> Unit,
    private val onLoadBefore: () -> Unit,
    private val onReportCommentClick: (ReelCommentItem) -> Unit,
    private val onHideCommentClick: (ReelCommentItem) -> Unit,
    private val onDeleteCommentClick: (ReelCommentItem) -> Unit,
    private val onUserClick: (Long) -> Unit,
    private val onGameClick: (Long) -> Unit,
    private val onCommentTranslateClick: (ReelCommentItem) -> Unit,
    private val onMoreResumeClick: (ReelCommentsResumeType) -> Unit,
    private val onCommentReplyClick: (ReelCommentItem) -> Unit,
    private val onOpenGameResume: (Long, String) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The force argument is not read here.
     */
    override fun invoke(composer: Composer, force: Int) {
        // The first mask gets its lowest bit set, which Compose reads as a forced recomposition.
        // updateChangedFlags adjusts both masks before they are reused, and defaults passes
        // through unchanged, so parameters left at their defaults stay that way.
        ReelCommentsBottomSheet(
            modifier,
            state,
            listState,
            commentFocusRequester,
            onLoadMore,
            onLoadBefore,
            onReportCommentClick,
            onHideCommentClick,
            onDeleteCommentClick,
            onUserClick,
            onGameClick,
            onCommentTranslateClick,
            onMoreResumeClick,
            onCommentReplyClick,
            onOpenGameResume,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
