/*
 * Holds every argument of one UserList call and repeats that call with the Composer that the
 * runtime passes in. The stored arguments are the friendship type, users, game tags, load state,
 * loading flag, the click, refresh, resume and photo callbacks, and three Compose masks. Values go
 * out in field order, so any change to UserList's parameters must be matched here, position by
 * position.
 */
package app.ui.actions5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.friendship.UserList
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList

// Re-runs UserList with the captured arguments on recomposition.
class UserListContent(
    private val type: FriendshipType,
    private val users: ImmutableList<UserItemUiModel>,
    private val gameTags: ImmutableList<String>,
    private val loadState: Paginator.PagingState.LoadState,
    private val isLoading: Boolean,
    private val onUserClick: (UserItemUiModel) -> Unit,
    private val onFollowClick: (UserItemUiModel) -> Unit,
    private val onUnfollowClick: (UserItemUiModel) -> Unit,
    private val onBlockClick: (UserItemUiModel) -> Unit,
    private val onRefresh: () -> Unit,
    private val onMessageClick: (UserItemUiModel) -> Unit,
    private val onInviteClick: (UserItemUiModel) -> Unit,
    private val onRemoveClick: (UserItemUiModel) -> Unit,
    private val onMoreClick: (UserItemUiModel) -> Unit,
    private val onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    private val onPhotoClick: (String) -> Unit,
    private val changed: Int,
    private val changedFlags: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The first changed mask gets its lowest bit set, which Compose reads as a request to run
        // the body instead of skipping it. The second mask only passes through updateChangedFlags.
        // The defaults bitmask flags is sent unchanged.
        UserList(
            type,
            users,
            gameTags,
            loadState,
            isLoading,
            onUserClick,
            onFollowClick,
            onUnfollowClick,
            onBlockClick,
            onRefresh,
            onMessageClick,
            onInviteClick,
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
