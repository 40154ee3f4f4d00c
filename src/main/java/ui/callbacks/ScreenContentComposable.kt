/*
 * Holds every argument of one of two large screen composables, so the whole set can be passed
 * around as a single composable function. The private primary constructor stores fields loosely
 * typed. The two public constructors fix kind and the concrete types, and invoke casts the fields
 * back and forwards them by position. Some fields mean different things per kind. For kind 0,
 * listState holds a LazyListState, focusRequester a FocusRequester and onOpenGameResume a
 * two-argument callback. For kind 1, those same fields hold a Modifier, a three-argument callback
 * and a no-argument callback.
 */
package ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailContent
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailScreen
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState

/** Recomposes the post detail content (kind 0) or the game resume detail screen (kind 1). */
class ScreenContentComposable private constructor(
    val kind: Int,
    val state: Any?,
    val listState: Any?,
    val flag: Boolean,
    val focusRequester: Any?,
    val onCommentClick: () -> Unit,
    val onRefresh: () -> Unit,
    val onRetry: () -> Unit,
    val onBack: () -> Unit,
    val onLikeClick: (Any?) -> Unit,
    val onShareClick: (Any?) -> Unit,
    val onImageClick: (Any?) -> Unit,
    val onReplyClick: (Any?) -> Unit,
    val onDeleteClick: (Any?) -> Unit,
    val onReportClick: (Any?) -> Unit,
    val onLinkClick: () -> Unit,
    val onUserClick: (Any?) -> Unit,
    val onTagClick: (Any?) -> Unit,
    val onReelClick: (Any?) -> Unit,
    val onReportReel: (Any?) -> Unit,
    val onOpenGameResume: Any?,
    val onFollowClick: (Any?) -> Unit,
) : @Composable () -> Unit {

    /**
     * Kind 0 constructor for the post detail content. Its parameter types are exactly what the
     * kind 0 casts in invoke expect, so those casts match what was stored.
     */
    constructor(
        state: PostDetailUiState,
        listState: LazyListState,
        flag: Boolean,
        focusRequester: FocusRequester,
        onCommentClick: () -> Unit,
        onRefresh: () -> Unit,
        onRetry: () -> Unit,
        onBack: () -> Unit,
        onLikeClick: (Any?) -> Unit,
        onShareClick: (Any?) -> Unit,
        onImageClick: (Any?) -> Unit,
        onReplyClick: (Any?) -> Unit,
        onDeleteClick: (Any?) -> Unit,
        onReportClick: (Any?) -> Unit,
        onLinkClick: () -> Unit,
        onUserClick: (Any?) -> Unit,
        onTagClick: (Any?) -> Unit,
        onReelClick: (Any?) -> Unit,
        onReportReel: (Any?) -> Unit,
        onOpenGameResume: (Any?, Any?) -> Unit,
        onFollowClick: (Any?) -> Unit,
    ) : this(
        kind = 0,
        state = state,
        listState = listState,
        flag = flag,
        focusRequester = focusRequester,
        onCommentClick = onCommentClick,
        onRefresh = onRefresh,
        onRetry = onRetry,
        onBack = onBack,
        onLikeClick = onLikeClick,
        onShareClick = onShareClick,
        onImageClick = onImageClick,
        onReplyClick = onReplyClick,
        onDeleteClick = onDeleteClick,
        onReportClick = onReportClick,
        onLinkClick = onLinkClick,
        onUserClick = onUserClick,
        onTagClick = onTagClick,
        onReelClick = onReelClick,
        onReportReel = onReportReel,
        onOpenGameResume = onOpenGameResume,
        onFollowClick = onFollowClick,
    )

    /**
     * Kind 1 constructor for the game resume detail screen. Its parameters follow that screen's
     * order, which differs from the post detail order, but they are assigned by name below. As a
     * result, shared callbacks such as onRetry or onBack keep one meaning across both kinds, and
     * only modifier and the three-argument callback sit in fields named for kind 0.
     */
    constructor(
        state: GameResumeDetailViewState,
        modifier: Modifier,
        flag: Boolean,
        onCommentClick: () -> Unit,
        focusRequester: (Any?, Any?, Any?) -> Unit,
        onLikeClick: (Any?) -> Unit,
        onShareClick: (Any?) -> Unit,
        onRefresh: () -> Unit,
        onImageClick: (Any?) -> Unit,
        onRetry: () -> Unit,
        onReplyClick: (Any?) -> Unit,
        onDeleteClick: (Any?) -> Unit,
        onReportClick: (Any?) -> Unit,
        onBack: () -> Unit,
        onUserClick: (Any?) -> Unit,
        onTagClick: (Any?) -> Unit,
        onReelClick: (Any?) -> Unit,
        onReportReel: (Any?) -> Unit,
        onFollowClick: (Any?) -> Unit,
        onLinkClick: () -> Unit,
        onOpenGameResume: () -> Unit,
    ) : this(
        kind = 1,
        state = state,
        listState = modifier,
        flag = flag,
        focusRequester = focusRequester,
        onCommentClick = onCommentClick,
        onRefresh = onRefresh,
        onRetry = onRetry,
        onBack = onBack,
        onLikeClick = onLikeClick,
        onShareClick = onShareClick,
        onImageClick = onImageClick,
        onReplyClick = onReplyClick,
        onDeleteClick = onDeleteClick,
        onReportClick = onReportClick,
        onLinkClick = onLinkClick,
        onUserClick = onUserClick,
        onTagClick = onTagClick,
        onReelClick = onReelClick,
        onReportReel = onReportReel,
        onOpenGameResume = onOpenGameResume,
        onFollowClick = onFollowClick,
    )

    /**
     * The casts to function types check only the arity at runtime. A lambda with the right arity
     * but different parameter types passes the cast and fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // The primary constructor is private, so kind is always 0 or 1, set by the constructor
        // used, and else means kind 1.
        when (kind) {
            // Arguments go by position, and many share the type (Any?) -> Unit. Swapping two of
            // them would still compile but would send clicks to the wrong handler.
            0 -> PostDetailContent(
                state as PostDetailUiState,
                listState as LazyListState,
                flag,
                focusRequester as FocusRequester,
                onCommentClick,
                onRefresh,
                onRetry,
                onBack,
                onLikeClick,
                onShareClick,
                onImageClick,
                onReplyClick,
                onDeleteClick,
                onReportClick,
                onLinkClick,
                onUserClick,
                onTagClick,
                onReelClick,
                onReportReel,
                onOpenGameResume as (Any?, Any?) -> Unit,
                onFollowClick,
            )
            else -> GameResumeDetailScreen(
                state as GameResumeDetailViewState,
                listState as Modifier,
                flag,
                onCommentClick,
                focusRequester as (Any?, Any?, Any?) -> Unit,
                onLikeClick,
                onShareClick,
                onRefresh,
                onImageClick,
                onRetry,
                onReplyClick,
                onDeleteClick,
                onReportClick,
                onBack,
                onUserClick,
                onTagClick,
                onReelClick,
                onReportReel,
                onFollowClick,
                onLinkClick,
                onOpenGameResume as () -> Unit,
            )
        }
    }
}
