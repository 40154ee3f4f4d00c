/*
 * Holds two update functions chosen by kind. Kind 0 builds a post detail state whose post author
 * is marked as not followed. The other kind toggles a game resume label in a snapshot list that
 * holds at most two labels.
 */
package ui.callbacks

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.syrinia.core.R
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel

class PostStateUpdater(val kind: Int, val target: Any?, val extra: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = target as PostDetailViewModel
            val profile = extra as UserProfile
            // The post comes from the view model's current state, while every other field comes
            // from the argument.
            p1 as PostDetailUiState; val state = viewModel.state.value as PostDetailUiState
            p1.copy(post = state.post?.copy(userProfile = profile.copy(isFollowing = false))
            )
        }
        else -> { val selection: SnapshotStateList<GameResumeLabel> = target as SnapshotStateList<GameResumeLabel>
            val context = extra as Context
            p1 as GameResumeLabel; val toggledSelection = if (selection.contains(p1)) {
                selection.toMutableSet().apply { remove(p1) }
            } else if (selection.size == 2) {
                context.toast(R.string.at_most_2_labels)
                selection.toMutableSet()
            } else {
                selection.toMutableSet().apply { add(p1) }
            }
            selection.clear()
            selection.addAll(toggledSelection)
            Unit
        }
    }
}
