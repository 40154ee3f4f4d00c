/*
 * Composable adapter that renders ReelCommentBottomSheet for one reel, passing the reel id, the
 * optional post title, the sheet state and the user, game and resume callbacks given at
 * construction.
 */
package app.ui.lambdas7

import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentBottomSheet

class ReelCommentSheetComposable(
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
        // Arguments are positional, so this order must follow ReelCommentBottomSheet's parameters.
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
