/*
 * Stores every argument of one FriendListContent call so the same call can be made again with a
 * Composer supplied later. The caller builds it with the lists, ids, modifier and callbacks it
 * rendered with, plus its changed, changed1 and defaults flag words. invoke passes everything on
 * unchanged except the two changed words, which go through updateChangedFlags first.
 */
package app.friendlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.syrinia.core_repo.api.response.Friend
import com.syrinia.core_repo.api.response.FriendInviteObj
import com.syrinia.core_repo.api.response.GameInfo
import app.friendlist.FriendListContent
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

import kotlinx.collections.immutable.ImmutableList

class FriendListContentRestart(
    val friendInvites: ImmutableList<FriendInviteObj>,
    val userId: Long,
    val tabIndex: Int,
    val friends: ImmutableList<Friend>,
    val modifier: Modifier,
    val onChatClick: (friendId: String, conversationType: String, name: String) -> Unit,
    val onFriendDeleteClick: (chatUser: Friend) -> Unit,
    val onUserClick: (Friend) -> Unit,
    val onFriendInviteInfoClick: () -> Unit,
    val onFriendIntroClick: () -> Unit,
    val onAcceptInvitation: (FriendInviteObj) -> Unit,
    val onDeleteInvitation: (FriendInviteObj) -> Unit,
    val query: String,
    val title: String,
    val onGameClick: (GameInfo) -> Unit,
    val onMoreResumeClick: (GameResumeUiModel) -> Unit,
    val onOpenGameResume: (GameResumeUiModel, String) -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the Composer in p1 is used. p2 is never read, so the flag words always come from the
     * stored fields.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // changed gets its lowest bit set before updateChangedFlags, so every repeated call sees
        // that bit on. changed1 goes through updateChangedFlags without it, and defaults is passed
        // as stored.
        FriendListContent(
            friendInvites,
            userId,
            tabIndex,
            friends,
            modifier,
            onChatClick,
            onFriendDeleteClick,
            onUserClick,
            onFriendInviteInfoClick,
            onFriendIntroClick,
            onAcceptInvitation,
            onDeleteInvitation,
            query,
            title,
            onGameClick,
            onMoreResumeClick,
            onOpenGameResume,
            p1,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
