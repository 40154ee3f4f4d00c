/*
 * Returns a post-detail state update that puts a follow flag into the captured author profile,
 * places that profile into the current post and swaps the post into the state.
 */
package ui.callbacks

import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel

class PostDetailCopyLambda(
    val postDetailViewModel: PostDetailViewModel,
    val profile: UserProfile,
    val isFollowing: Boolean,
) : (PostDetailUiState) -> PostDetailUiState {
    override fun invoke(state: PostDetailUiState): PostDetailUiState {
        // The post comes from the view model's current state, not from the state argument. When it
        // is null, updatedPost is null as well.
        val post: GamePost? = postDetailViewModel.state.value.post
        // The author keeps every field except the fourteenth one, which takes the new flag.
        val updatedPost = post?.copy(
            profile.copy(
                profile.component1(),
                profile.component2(),
                profile.component3(),
                profile.component4(),
                profile.component5(),
                profile.component6(),
                profile.component7(),
                profile.component8(),
                profile.component9(),
                profile.component10(),
                profile.component11(),
                profile.component12(),
                profile.component13(),
                isFollowing,
            )
        )
        // The first two fields of the incoming state are kept. The third becomes updatedPost,
        // which may be null.
        return state.copy(state.component1(), state.component2(), updatedPost)
    }
}
