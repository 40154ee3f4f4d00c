/*
 * Holds every argument of one PostCommentSheetContent call so Compose can call it again when its
 * scope restarts. invoke replays the captured state, list state and all callbacks unchanged, and
 * passes along the composer it receives.
 */
package app.ui.callbacks3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentSheetContent
import java.io.File

/**
 * The three changed fields are the change masks of the first call; they are stored and passed back
 * through updateChangedFlags on each restart.
 */
class PostCommentBottomSheetComposable2(
    val state: PostCommentBottomSheetViewState,
    val listState: LazyListState,
    val onLoadMore: () -> Unit,
    val onLoadBefore: () -> Unit,
    val onReportCommentClick: (String) -> Unit,
    val onHideCommentClick: (String) -> Unit,
    val onDeleteCommentClick: (String) -> Unit,
    val onPhotoClick: (String) -> Unit,
    val onUserClick: (Author) -> Unit,
    val onGameClick: (GameInfo?) -> Unit,
    val onCommentTranslateClick: (PostComment) -> Unit,
    val onMoreResumeClick: (PostComment) -> Unit,
    val onCommentReplyClick: (PostComment) -> Unit,
    val onOpenGameResume: (GamePost, Author) -> Unit,
    val onSendCommentClick: (String, List<File>) -> Unit,
    val onGalleryClick: () -> Unit,
    val onImageCancel: () -> Unit,
    val onReplyUserRemove: () -> Unit,
    val onLinkSubmit: (url: String) -> Unit,
    val onLinkRemove: () -> Unit,
    val onLoginClick: () -> Unit,
    val onLinkClick: (String) -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the composer comes from the caller; every other argument is the value captured at
     * construction, so a restart sees the same state and callbacks until a new instance is built.
     * The second and third masks are passed through without the forcing bit.
     */
    override fun invoke(p1: Composer, p2: Int) = PostCommentSheetContent(
        state = this.state,
        listState = this.listState,
        onLoadMore = this.onLoadMore,
        onLoadBefore = this.onLoadBefore,
        onReportCommentClick = this.onReportCommentClick,
        onHideCommentClick = this.onHideCommentClick,
        onDeleteCommentClick = this.onDeleteCommentClick,
        onPhotoClick = this.onPhotoClick,
        onUserClick = this.onUserClick,
        onGameClick = this.onGameClick,
        onCommentTranslateClick = this.onCommentTranslateClick,
        onMoreResumeClick = this.onMoreResumeClick,
        onCommentReplyClick = this.onCommentReplyClick,
        onOpenGameResume = this.onOpenGameResume,
        onSendCommentClick = this.onSendCommentClick,
        onGalleryClick = this.onGalleryClick,
        onImageCancel = this.onImageCancel,
        onReplyUserRemove = this.onReplyUserRemove,
        onLinkSubmit = this.onLinkSubmit,
        onLinkRemove = this.onLinkRemove,
        onLoginClick = this.onLoginClick,
        onLinkClick = this.onLinkClick,
        composer = p1,
        // Bit 0 forces the restarted scope to recompose
        updateChangedFlags(this.changed or 1),
        updateChangedFlags(this.changed1),
        updateChangedFlags(this.changed2)
    )
}
