/*
 * Builds the friend list body as a LazyColumn content block. invoke casts its argument to
 * LazyListScope and adds exactly two items: a header that receives every constructor field, then a
 * fixed trailing item. Passing anything other than a LazyListScope throws ClassCastException.
 */
package app.friendlist

import androidx.compose.foundation.lazy.LazyListScope
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListTrailingItem
import com.syrinia.gamelauncher.ui.friendship.friend.InviterHeaderItemContent
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.ImmutableList

class FriendListContent2(
    val friendInvites: ImmutableList<UserItemUiModel>,
    val currentTime: Long,
    val onFriendInviteInfoClick: () -> Unit,
    val userName: String?,
    val userId: String?,
    val onAcceptInvitation: (UserItemUiModel) -> Unit,
    val onDeleteInvitation: (UserItemUiModel) -> Unit,
    val onUserClick: (UserItemUiModel) -> Unit,
    val onGameClick: (UserItemUiModel) -> Unit,
    val onMoreResumeClick: (UserItemUiModel) -> Unit,
    val onOpenGameResume: (UserItemUiModel, String) -> Unit,
    val friendCount: Int,
    val friends: ImmutableList<UserItemUiModel>,
    val onFriendIntroClick: () -> Unit,
) : Function1<Any?, Unit> {
    @Override
    override fun invoke(p1: Any?) {
        val this_LazyColumn = p1 as LazyListScope
        this_LazyColumn.item {
            // All invitation data, both friend lists, the counts and every callback go into this
            // single item, so the header composable lays out the invites and friends itself.
            InviterHeaderItemContent(
                friendInvites,
                currentTime,
                onFriendInviteInfoClick,
                userName,
                userId,
                onAcceptInvitation,
                onDeleteInvitation,
                onUserClick,
                onGameClick,
                onMoreResumeClick,
                onOpenGameResume,
                friendCount,
                friends,
                onFriendIntroClick,
            )
        }
        // Added second, so the trailing item always follows the header item.
        this_LazyColumn.item(
            content = FriendListTrailingItem,
        )
    }
}
