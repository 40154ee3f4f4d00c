/*
 * Turns navigation requests from the chat entry screen into fragment transactions on the parent
 * fragment manager of the given ChatEntryFragment, with each new screen launched into the shared
 * fragment_container. Most methods pass their arguments straight to the target fragment's launch
 * helper, and a few log an analytics click first. The fragment's parentFragmentManager,
 * userSession and viewCallback are read only when a method is called, so calls must happen while
 * the fragment is attached and after onAttach.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry

import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.topFragment
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment
import timber.log.Timber

class ChatEntryRouteNavigatorImpl(val fragment: ChatEntryFragment) : ChatEntryRouteNavigator {

    override fun navigateUp() {
        // When topFragment reports a fragment in the container, the back stack is popped. When it
        // returns null there is nothing to pop, so the host switches to home instead.
        if (fragment.parentFragmentManager.topFragment(R.id.fragment_container) != null) {
            fragment.parentFragmentManager.popBackStack()
        } else {
            fragment.viewCallback.switchToHome()
        }
    }

    override fun openChannel(channelId: String, channelName: String, userId: String) {
        Analytics.logClickChatRoom()
        Timber.d("openChannel: $channelId")
        ChannelFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, channelId, channelName, userId)
    }

    /**
     * Unlike openInvitation, this passes no user id.
     */
    override fun openFriendInviteList() {
        InvitationFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openFriendList() {
        // A null current user id means nothing is logged and no screen opens.
        fragment.userSession.getCurrentUserId()?.let { userId ->
            Analytics.logClickFriendshipTypeFriend()
            FriendshipFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, userId, FriendshipType.Friend)
        }
    }

    /**
     * Opens the friendship screen for the given profile's uid, not the current user's, starting
     * with the requested type.
     */
    override fun openFriendship(userProfile: UserProfile, initialType: FriendshipType) {
        FriendshipFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, userProfile.uid, initialType)
    }

    override fun openGameProfile(gameInfo: GameInfo) {
        GameProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            gameId = gameInfo.gameId,
            gameName = gameInfo.name,
            platform = gameInfo.platform
        )
    }

    override fun openGameResume(gameResume: GameResumeUiModel, userId: String) {
        GameResumeDetailFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, gameResume, userId)
    }

    override fun openGameResumeList(userId: String) {
        GameResumeListFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, userId)
    }

    override fun openInvitation(userId: String) {
        InvitationFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, userId)
    }

    override fun openReel(reel: SimpleReelModel, reels: List<SimpleReelModel>, gameId: String?, sortType: ReelSortType) {
        // indexOf returns -1 when reel is not in reels, and coercing to 0 opens the list at its
        // first item instead of passing an invalid position. For example, a reel missing from a
        // list of five gives position 0.
        val position = reels.indexOf(reel).coerceAtLeast(0)
        ReelsFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            position = position,
            reels = reels,
            gameId = gameId,
            sortType = sortType
        )
    }

    override fun openReelPublisher() {
        ReelPublishSelectorFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openUserProfile(userId: String) {
        Analytics.logClickProfile()
        UserProfileFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, userId)
    }

}
