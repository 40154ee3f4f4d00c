/*
 * Turns a PostDetailUiState into a copy with a new postEntity and a new previous-page flag.
 */
package ui.callbacks

import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState

class PostStateUpdater2(
    val gamePost: GamePost, val hasPreviousPage: Boolean,
) : (Any?) -> Any? {
    /**
     * If post is null it stays null, but hasMorePreviousComment is still set from hasPreviousPage.
     */
    override operator fun invoke(state: Any?) = (state as PostDetailUiState).let { it.copy(post = it.post?.copy(postEntity = gamePost.postEntity), hasMorePreviousComment = hasPreviousPage) }
}
