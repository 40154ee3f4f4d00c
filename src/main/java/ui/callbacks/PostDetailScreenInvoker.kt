/*
 * Holds every argument for a single PostDetailScreen call, so that call can be passed around and
 * run later as a parameterless composable lambda. The state, list state, the two composable slots
 * and all the handlers are fixed when the instance is built. The call happens only when the
 * instance is invoked inside composition.
 */
package ui.callbacks

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailScreen
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState

/**
 * Many handlers share the type () -> Unit or (Any) -> Unit. Swapping two of them in a constructor
 * call still compiles, but it wires the wrong action to the screen, so keep the argument order
 * matched to the field order.
 */
class PostDetailScreenInvoker(
    val state: PostDetailUiState, val listState: LazyListState, val onBack: () -> Unit,
    val onRefresh: () -> Unit, val onShare: () -> Unit,
    val onReport: () -> Unit, val onLike: () -> Unit, val onFollow: () -> Unit,
    val contentSlot: @Composable () -> Unit, val onReply: () -> Unit, val onEdit: () -> Unit,
    val onImageClick: (Any) -> Unit, val onUserClick: (Any) -> Unit, val onLinkClick: (Any) -> Unit,
    val onTagClick: (Any) -> Unit, val onVideoClick: (Any) -> Unit, val onRetry: () -> Unit,
    val onLoadMore: () -> Unit, val onVoteChange: (Any) -> Unit,
    val onSortChange: (Any) -> Unit, val onDeleteComment: (Any) -> Unit,
    val onDismiss: () -> Unit, val onCommentSubmit: (Any) -> Unit,
    val onTextChange: (Any) -> Unit, val onMentionClick: (Any) -> Unit, val onGameClick: (Any) -> Unit,
    val bodySlot: @Composable () -> Unit, val onSheetDismiss: () -> Unit, val onMenuSelect: (Any) -> Unit,
    val onFooterClick: () -> Unit, val onPreviewClick: (Any) -> Unit,
    // Change and default masks of the original composable call
    val changed: Int, val changed1: Int, val changed2: Int, val changed3: Int, val defaults: Int,
) : @Composable () -> Unit {
    /**
     * Passes the stored values to PostDetailScreen by position, in the order they are declared.
     * The fields are vals, so showing new values needs a new instance.
     */
    @Composable
    override operator fun invoke() = PostDetailScreen(
        state, listState, onBack, onRefresh, onShare, onReport, onLike, onFollow,
        contentSlot, onReply, onEdit, onImageClick, onUserClick, onLinkClick,
        onTagClick, onVideoClick, onRetry, onLoadMore,
        onVoteChange, onSortChange, onDeleteComment,
        onDismiss, onCommentSubmit, onTextChange, onMentionClick, onGameClick,
        bodySlot, onSheetDismiss, onMenuSelect,
        onFooterClick, onPreviewClick
    )
}
