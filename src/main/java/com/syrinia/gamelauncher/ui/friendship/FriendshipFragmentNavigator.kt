/*
 * Turns the friendship screen's navigation requests into fragment and activity transitions. Most
 * destinations open through their own companion launch, using the host fragment's parent fragment
 * manager and R.id.fragment_container, so each new screen goes into the container that holds the
 * friendship screen. Login instead starts an activity, and navigateUp pops the back stack. Some
 * methods log an Analytics click before they navigate. The host fragment's injected user session
 * supplies the current user for the friend list.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment

internal class FriendshipFragmentNavigator(
    private val fragment: FriendshipFragment
) : FriendshipNavigator {

    override fun navigateUp() {
        // Pops the parent manager's back stack to return to the screen shown before this one. If
        // the stack is empty, nothing changes.
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openLoginPage() {
        Analytics.logClickLogin()
        // Takes the context from the fragment, so the fragment must be attached; otherwise
        // requireContext throws.
        fragment.startActivity(LoginActivity.getStartIntent(fragment.requireContext()))
    }

    override fun openChannel(channelId: String, channelName: String, userId: String) {
        Analytics.logClickChatRoom()
        ChannelFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            channelId,
            channelName,
            userId
        )
    }

    override fun openFriendship(userProfile: UserProfile, initialType: FriendshipType) {
    }

    override fun openFriendInviteList() {
        // Launches the invitation screen without a user id, unlike openInvitation, which passes
        // one.
        InvitationFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
        )
    }

    override fun openFriendList() {
        // If no user is signed in, the method returns before logging or navigating. Otherwise it
        // always opens the current user's Friend list as a new FriendshipFragment stacked on top,
        // whichever user the present screen shows.
        val currentUserId = fragment.userSession.getCurrentUserId() ?: return
        Analytics.logClickFriendshipTypeFriend()
        FriendshipFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            currentUserId,
            FriendshipType.Friend
        )
    }

    override fun openGameProfile(gameInfo: GameInfo) {
        // Only the id, name and platform of the GameInfo are forwarded.
        GameProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            gameInfo.gameId,
            gameInfo.name,
            gameInfo.platform
        )
    }

    override fun openGameResume(
        gameResume: GameResumeUiModel,
        userId: String
    ) {
        // The caller's userId goes along with the resume model, so the detail screen belongs to
        // that user rather than to the session user.
        GameResumeDetailFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            gameResume,
            userId
        )
    }

    override fun openGameResumeList(userId: String) {
        GameResumeListFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId
        )
    }

    override fun openInvitation(userId: String) {
        // Opens the invitation screen for the given user.
        InvitationFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId
        )
    }

    override fun openPhotoPreview(photoUrl: String) {
        PhotoPreviewFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            photoUrl
        )
    }

    override fun openReel(
        reel: SimpleReelModel,
        reels: List<SimpleReelModel>,
        gameId: String?,
        sortType: ReelSortType
    ) {
        // indexOf returns -1 when reel is not in reels, and coercing that value turns it into 0.
        // For example, a reel at index 2 gives position 2. A reel missing from the list, or an
        // empty list, gives 0, so the reels screen opens at the first item.
        val position = reels.indexOf(reel).coerceAtLeast(0)
        ReelsFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            position,
            reels = reels,
            gameId = gameId,
            sortType = sortType,
        )
    }

    override fun openReelPublisher() {
        ReelPublishSelectorFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container
        )
    }

    override fun openUserProfile(userId: String) {
        // Logs the profile click before launching the profile screen for the given user.
        Analytics.logClickProfile()
        UserProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId
        )
    }
}
