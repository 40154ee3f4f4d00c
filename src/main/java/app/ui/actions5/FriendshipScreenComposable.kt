/*
 * Captures a friendship state, seventeen callbacks and two flag words. On each invoke it passes
 * them all into FriendshipScreen along with the Composer it receives. No callback is wrapped or
 * altered, so changing what the screen does on a click means changing the value passed to this
 * constructor.
 */
package app.ui.actions5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.friendship.FriendshipScreen
import com.syrinia.gamelauncher.ui.friendship.FriendshipState

/**
 * Restarts [FriendshipScreen] with the captured arguments on recomposition.
 */
class FriendshipScreenComposable(
    private val friendshipState: FriendshipState,
    private val onNavigateUp: () -> Unit,
    private val onUserClick: (Any?) -> Unit,
    private val onFollowClick: (Any?) -> Unit,
    private val onPageChanged: (Any?) -> Unit,
    private val onGameTagClick: (Any?) -> Unit,
    private val onAllTagClick: () -> Unit,
    private val onRefresh: (Any?) -> Unit,
    private val onLoadMore: (Any?) -> Unit,
    private val onFriendInviteInfoClick: () -> Unit,
    private val onChatClick: (Any?, Any?, Any?) -> Unit,
    private val onFriendDeleteClick: (Any?) -> Unit,
    private val onAcceptInvitation: (Any?) -> Unit,
    private val onDeleteInvitation: (Any?) -> Unit,
    private val onGameClick: (Any?) -> Unit,
    private val onMoreResumeClick: (Any?) -> Unit,
    private val onOpenGameResume: (Any?, Any?) -> Unit,
    private val onPhotoClick: (Any?) -> Unit,
    private val changedBits: Int,
    private val changedBits2: Int
) : (Composer, Int) -> Unit {
    /**
     * The first flag word gets its lowest bit set before updateChangedFlags, so 8 becomes 9. The
     * second word goes through updateChangedFlags with no bit added.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Many callbacks share the type (Any?) -> Unit. Swapping two of them in the constructor
        // call would still compile, so the order at construction must match the field order.
        FriendshipScreen(
            state = friendshipState,
            onNavigateUp = onNavigateUp,
            onUserClick = onUserClick,
            onFollowClick = onFollowClick,
            onPageChanged = onPageChanged,
            onGameTagClick = onGameTagClick,
            onAllTagClick = onAllTagClick,
            onRefresh = onRefresh,
            onLoadMore = onLoadMore,
            onFriendInviteInfoClick = onFriendInviteInfoClick,
            onChatClick = onChatClick,
            onFriendDeleteClick = onFriendDeleteClick,
            onAcceptInvitation = onAcceptInvitation,
            onDeleteInvitation = onDeleteInvitation,
            onGameClick = onGameClick,
            onMoreResumeClick = onMoreResumeClick,
            onOpenGameResume = onOpenGameResume,
            onPhotoClick = onPhotoClick,
            composer = composer,
            `$changed` = updateChangedFlags(changedBits or 1),
            `$changed1` = updateChangedFlags(changedBits2)
        )
    }
}
