/*
 * Routes reels screen navigation requests to concrete fragments. Apart from going back, every
 * action calls a target fragment's launch helper, or the reels replace helper, with the host's
 * parent FragmentManager and the shared fragment_container id. Going back pops that manager's back
 * stack. Opening a user profile or a chat room logs an analytics click before launching.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment

/**
 * Holds the host fragment only to reach its parentFragmentManager at call time, so the fragment
 * must still be attached, because parentFragmentManager throws otherwise.
 */
class ReelsNavigatorImpl(private val fragment: ReelsFragment) : ReelsNavigator {

    override fun onNavigateUp() {
        // The pop is asynchronous; it runs later on the main thread rather than before this call
        // returns.
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openReel(
        reel: SimpleReelModel, reels: List<SimpleReelModel>,
        gameId: String?, sortType: ReelSortType
    ) {
        // indexOf returns -1 when the reel is absent, and coerceAtLeast turns that into 0. For
        // example, a reel missing from a three-item list opens at 0, while a reel at index 2 opens
        // at 2.
        val initialPos = reels.indexOf(reel).coerceAtLeast(0)
        // Goes through replace rather than launch, so it carries game and sort context but no user
        // id or filter.
        ReelsFragment.replace(
            fragment.parentFragmentManager, R.id.fragment_container,
            initialPos, reels, gameId, sortType
        )
    }

    override fun openReelPublisher() {
        ReelPublishSelectorFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container
        )
    }

    override fun openPhotoPreview(photoUrl: String) {
        PhotoPreviewFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            photoUrl
        )
    }

    /**
     * Only the id, name and platform are taken from GameInfo.
     */
    override fun openGameProfile(gameInfo: GameInfo) {
        GameProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            gameInfo.gameId,
            gameInfo.name,
            gameInfo.platform
        )
    }

    override fun openUserProfile(userId: String) {
        // The click is logged before the launch, so it is recorded even if the launch throws.
        Analytics.logClickProfile()
        UserProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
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

    override fun openGameResume(gameResumeUiModel: GameResumeUiModel, userId: String) {
        GameResumeDetailFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            gameResumeUiModel,
            userId
        )
    }

    override fun openInvitation(userId: String) {
        InvitationFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId
        )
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

    override fun openFriendship(
        userProfile: UserProfile,
        initialType: FriendshipType
    ) {
        // Only the profile's uid is forwarded; the rest of UserProfile is not used here.
        FriendshipFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userProfile.uid,
            initialType
        )
    }


}
