/*
 * Builds a reducer that sets a like count and like state on the post.
 */
package ui.callbacks

import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState

// Applies a new like count and like state to the post
internal class PostStateUpdateLambda(
    private val post: GamePost,
    private val likeCount: Long,
    private val isLiked: Boolean,
) : (PostDetailUiState) -> PostDetailUiState {
    /**
     * The post comes from the captured copy, not the incoming state, so other changes to the
     * state's post are replaced.
     */
    override fun invoke(state: PostDetailUiState): PostDetailUiState = state.copy(
        post = post.copy(
            postEntity = post.postEntity.copy(
                likeCount = likeCount,
                likeState = isLiked,
            )
        )
    )
}
