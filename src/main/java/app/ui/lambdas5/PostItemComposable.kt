/*
 * Holds every argument of a single PostItemCard call so that the card can be drawn again later
 * through a Function2 that takes a Composer and an Int. Invoking it passes the stored post, flags,
 * link info and callbacks to PostItemCard in the same order, together with the supplied composer.
 * The Int argument is ignored; the stored changed and defaults masks are used in its place.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.community.PostItemCard

/** Recomposition callback that draws the post item again with the captured arguments. */
class PostItemComposable(
    val gamePost: GamePost,
    val isSelected: Boolean,
    val linkInfo: LinkInfo?,
    val onLikeClick: (GamePost) -> Unit,
    val onCommentClick: (GamePost) -> Unit,
    val onPostClick: (GamePost) -> Unit,
    val onMenuClick: ((GamePost) -> Unit)?,
    val onUserClick: ((GamePost) -> Unit)?,
    val onGameClick: ((GameInfo) -> Unit)?,
    val onImageClick: ((GamePost) -> Unit)?,
    val onTagClick: ((String) -> Unit)?,
    val onReplyClick: ((GamePost) -> Unit)?,
    val onRetryClick: ((GamePost) -> Unit)?,
    val onVideoClick: ((GamePost) -> Unit)?,
    val onExpandClick: ((GamePost) -> Unit)?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : kotlin.Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, p2: Int) {
        // The first mask has bit 0 set before it goes through updateChangedFlags, so 0b100 becomes
        // 0b101. The second mask gets no extra bit, and defaults is passed through unchanged.
        PostItemCard(
        gamePost,
        isSelected,
        linkInfo,
        onLikeClick,
        onCommentClick,
        onPostClick,
        onMenuClick,
        onUserClick,
        onGameClick,
        onImageClick,
        onTagClick,
        onReplyClick,
        onRetryClick,
        onVideoClick,
        onExpandClick,
        composer,
        updateChangedFlags(changed or 1),
        updateChangedFlags(changed1),
        defaults,
    )
    }
}
