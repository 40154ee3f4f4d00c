/*
 * Renders ReelCommentBottomSheet for the stored reel id, optional post title and sheet state,
 * forwarding the user, game, resume and resume-opening callbacks; it holds no logic of its own.
 */
package app.ui.lambdas7

import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentBottomSheet

class ReelCommentSheetLambda(
    val reelId: String,
    val postTitle: String?,
    val sheetState: BottomSheetState,
    val onUserClick: (String) -> Unit,
    val onGameClick: (String) -> Unit,
    val onMoreResumeClick: (String) -> Unit,
    val onOpenGameResume: (String, String) -> Unit
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // In this positional call, reordering fields or arguments can swap same-typed callbacks
        // without notice.
        ReelCommentBottomSheet(
            reelId,
            postTitle,
            sheetState,
            onUserClick,
            onGameClick,
            onMoreResumeClick,
            onOpenGameResume
        )
    }
}
