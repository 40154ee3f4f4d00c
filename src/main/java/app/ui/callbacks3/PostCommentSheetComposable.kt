/*
 * Holds a post id, a sheet state and callbacks as fields. When invoked inside a composition, it
 * passes them all unchanged to PostCommentBottomSheet, so each recomposition renders the sheet
 * with the same inputs.
 */
package app.ui.callbacks3

import android.net.Uri
import androidx.compose.runtime.Composable
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheet
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

// Recomposition entry that calls the post comment bottom sheet again with the captured arguments.
class PostCommentSheetComposable(
    val postId: String,
    val sheetState: BottomSheetState,
    val onPhotoClick: (Uri) -> Unit,
    val onUserClick: (UserItemUiModel) -> Unit,
    val onGameClick: (GameInfo) -> Unit,
    val onMoreResumeClick: (String) -> Unit,
    val onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    val onUserActionClick: ((Comment) -> Unit)?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The last argument is passed by position, so it binds to the bottom sheet's eighth
        // parameter; the named arguments before it must stay in their declared order for this to
        // compile.
        PostCommentBottomSheet(
            postId = postId,
            sheetState = sheetState,
            onPhotoClick = onPhotoClick,
            onUserClick = onUserClick,
            onGameClick = onGameClick,
            onMoreResumeClick = onMoreResumeClick,
            onOpenGameResume = onOpenGameResume,
            onUserActionClick
        )
    }
}
