/*
 * Turns each navigation request from the invitation UI into a fragment launch into
 * R.id.fragment_container. Every launch uses the host fragment's parent fragment manager, so each
 * call needs the host to be attached. Some destinations log an analytics click just before
 * launching. Opening the friend list depends on the host's injected user session and silently does
 * nothing without a current user. Opening another invitation is a deliberate no-op.
 */
package com.syrinia.gamelauncher.ui.invitation

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment

/**
 * Holds the fragment rather than its manager, so the manager is looked up again on every call.
 */
class InvitationFragmentNavigator(
    private val host: InvitationFragment
) : InvitationNavigator {

    override fun navigateUp() {
        // Pops the latest entry of the same manager the launches below add to.
        host.parentFragmentManager.popBackStack()
    }

    override fun openChannel(channelId: String, channelName: String, userId: String) {
        Analytics.logClickChatRoom()
        ChannelFragment.launch(
            host.parentFragmentManager,
            R.id.fragment_container,
            channelId,
            channelName,
            userId
        )
    }

    override fun openFriendList() {
        // With no current user id the method returns before logging, so the analytics event fires
        // only when a screen really opens.
        val currentUserId = host.userSession.getCurrentUserId() ?: return
        Analytics.logClickFriendshipTypeFriend()
        FriendshipFragment.launch(
            host.parentFragmentManager,
            R.id.fragment_container,
            currentUserId,
            FriendshipType.Friend
        )
    }

    override fun openFriendship(userProfile: UserProfile, initialType: FriendshipType) {
        // Uses the given profile's uid rather than the session user, so it can open another user's
        // friendship lists with any starting tab.
        FriendshipFragment.launch(
            host.parentFragmentManager,
            R.id.fragment_container,
            userProfile.uid,
            initialType
        )
    }

    override fun openGameProfile(gameInfo: GameInfo) {
        GameProfileFragment.launch(
            host.parentFragmentManager,
            R.id.fragment_container,
            gameInfo.gameId,
            gameInfo.name,
            gameInfo.platform
        )
    }

    override fun openGameResume(gameResume: GameResumeUiModel, userId: String) {
        GameResumeDetailFragment.launch(host.parentFragmentManager, R.id.fragment_container, gameResume, userId)
    }

    override fun openGameResumeList(userId: String) {
        GameResumeListFragment.launch(host.parentFragmentManager, R.id.fragment_container, userId)
    }

    override fun openReel(reel: SimpleReelModel, reels: List<SimpleReelModel>, gameId: String?, sortType: ReelSortType) {
        // indexOf gives -1 when the reel is absent from the list, and this clamps it to 0 so the
        // pager starts at the first reel. For example, with reels [a, b, c], reel b gives 1, while
        // an absent reel gives -1 and becomes 0.
        val position = reels.indexOf(reel).coerceAtLeast(0)
        ReelsFragment.launch(host.parentFragmentManager, R.id.fragment_container, position, reels, gameId = gameId, sortType = sortType)
    }

    override fun openReelPublisher() {
        ReelPublishSelectorFragment.launch(host.parentFragmentManager, R.id.fragment_container)
    }

    override fun openUserProfile(userId: String) {
        // Logged before launch, so the click is recorded even if the launch itself fails.
        Analytics.logClickProfile()
        UserProfileFragment.launch(host.parentFragmentManager, R.id.fragment_container, userId)
    }

    /**
     * Ignores the request; the screen stays as it is.
     */
    override fun openInvitation(userId: String) = Unit
}
