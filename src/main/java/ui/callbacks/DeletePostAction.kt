/*
 * Confirms a post deletion. It logs an analytics event only when the current UI state holds a
 * post, then asks the view model to delete and closes the dialog.
 */
package ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel

class DeletePostAction(val showDeleteDialog: MutableState<Boolean>, val state: State<PostDetailUiState>, val viewModel: PostDetailViewModel) : () -> Unit {
    override fun invoke() {
        state.value.post.let { post ->
            if (post != null) {
                // A post with no game info is logged under the literal game id EMPTY_GAME_ID.
                Analytics.logClickDeletePost(post.postEntity.id, post.gameInfo?.gameId ?: "EMPTY_GAME_ID", post.postEntity.type.label)
            }
        }
        viewModel.deletePost()
        showDeleteDialog.value = false
    }
}
