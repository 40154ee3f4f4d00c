/*
 * Composable lambda that calls PostDetailHeader again with every captured argument, callback and
 * bitmask.
 */
package ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailHeader

/**
 * Recomposes PostDetailHeader with the captured arguments, change flags and default mask.
 */
class PostDetailHeaderLambda(
    val post: GamePost,
    val showActions: Boolean,
    val loadState: Paginator.PagingState.LoadState,
    val showTranslate: Boolean,
    val linkInfo: LinkInfo?,
    val modifier: Modifier,
    val onCommentClick: () -> Unit,
    val onLikeClick: () -> Unit,
    val onPhotoClick: (String) -> Unit,
    val onVideoClick: (String) -> Unit,
    val onLoadBefore: () -> Unit,
    val onGameClick: (String) -> Unit,
    val onTranslateClick: () -> Unit,
    val onLinkClick: (String) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags argument is not passed on; the masks captured at creation decide how each
     * parameter is treated.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 0 of the first changed mask marks this as a forced call for Compose rather
        // than one it may skip; the second mask is passed through updateChangedFlags without that
        // bit, and defaults is passed as captured.
        PostDetailHeader(post, showActions, loadState, showTranslate, linkInfo, modifier, onCommentClick, onLikeClick, onPhotoClick, onVideoClick, onLoadBefore, onGameClick, onTranslateClick, onLinkClick, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults)
    }
}
