/*
 * Captures one UserListBody call: users, type, the LazyListState, load state, the user-action,
 * resume and photo callbacks, and three Compose masks. It repeats that call when invoked with a
 * Composer. The LazyListState is forwarded as the same object, so scroll position carries over
 * between runs. Field order must match UserListBody's parameter order.
 */
package app.ui.actions5

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.friendship.UserListBody
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList

// Re-runs the user list body with the captured arguments on recomposition.
class UserListSectionContentAlt(
    private val users: ImmutableList<UserItemUiModel>,
    private val type: FriendshipType,
    private val listState: LazyListState,
    private val loadState: Paginator.PagingState.LoadState,
    private val onUserClick: (UserItemUiModel) -> Unit,
    private val onFollowClick: (UserItemUiModel) -> Unit,
    private val onUnfollowClick: (UserItemUiModel) -> Unit,
    private val onBlockClick: (UserItemUiModel) -> Unit,
    private val onRemoveClick: (UserItemUiModel) -> Unit,
    private val onMoreClick: (UserItemUiModel) -> Unit,
    private val onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    private val onPhotoClick: (String) -> Unit,
    private val changed: Int,
    private val changedFlags: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit of the first changed mask is set to make Compose run the body instead of
        // skipping it. The second mask only goes through updateChangedFlags, and flags is
        // forwarded as is.
        UserListBody(
            users,
            type,
            listState,
            loadState,
            onUserClick,
            onFollowClick,
            onUnfollowClick,
            onBlockClick,
            onRemoveClick,
            onMoreClick,
            onOpenGameResume,
            onPhotoClick,
            p1,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changedFlags),
            flags
        )
    }
}
