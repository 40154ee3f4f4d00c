/*
 * Carries out LeaderboardNavigator by turning each request into a launch call on the destination
 * fragment's companion. The fragment manager comes from a lambda that is invoked afresh on every
 * call. The two secondary constructors only choose where that manager comes from: the leaderboard
 * fragment's parent manager or the activity's own. Most methods just forward their arguments. The
 * exceptions trim a model to a few fields, fix a friends flag, log analytics, or compute a
 * starting index.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import androidx.fragment.app.FragmentManager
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
import com.syrinia.gamelauncher.ui.leaderboard.gamers.LevelBoardGamersFragment
import com.syrinia.gamelauncher.ui.leaderboard.info.LeaderboardInfoFragment
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment

/**
 * Every destination is launched into R.id.fragment_container through the leaderboard fragment's
 * parent manager (or the leaderboard activity's own manager). parentFragmentManager throws
 * IllegalStateException if the fragment is not attached.
 */
class LeaderboardNavigatorImpl(private val fragmentManager: () -> FragmentManager) : LeaderboardNavigator {
    /**
     * Captures the fragment rather than its manager, so parentFragmentManager is read only when a
     * navigation runs, not while the navigator is being built.
     */
    constructor(fragment: LeaderboardFragment) : this({ fragment.parentFragmentManager })

    constructor(activity: LeaderboardActivity) : this({ activity.supportFragmentManager })

    /**
     * popBackStack is enqueued and runs asynchronously; with an empty back stack there is nothing
     * to pop.
     */
    override fun navigateUp() {
        fragmentManager().popBackStack()
    }

    override fun openChannel(channelId: String, channelName: String, userId: String) {
        // Only this destination logs an analytics event, and it does so before the launch.
        Analytics.logClickChatRoom()
        val fm = fragmentManager()
        ChannelFragment.launch(fm, R.id.fragment_container, channelId, channelName, userId)
    }

    override fun openFriendship(
        userProfile: UserProfile,
        initialType: FriendshipType
    ) {
        val fm = fragmentManager()
        // Only the profile's uid is passed on; the rest of UserProfile is dropped.
        FriendshipFragment.launch(fm, R.id.fragment_container, userProfile.uid, initialType)
    }

    override fun openGameProfile(gameInfo: GameInfo) {
        val fm = fragmentManager()
        // GameInfo is not passed whole; its id, name and platform become separate arguments.
        GameProfileFragment.launch(
            fm,
            R.id.fragment_container,
            gameInfo.gameId,
            gameInfo.name,
            gameInfo.platform,
        )
    }

    override fun openInvitation(userId: String) {
        val fm = fragmentManager()
        InvitationFragment.launch(fm, R.id.fragment_container, userId)
    }

    override fun openGameResume(gameResume: GameResumeUiModel, userId: String) {
        val fm = fragmentManager()
        GameResumeDetailFragment.launch(fm, R.id.fragment_container, gameResume, userId)
    }

    override fun openGameResumeList(userId: String) {
        val fm = fragmentManager()
        GameResumeListFragment.launch(fm, R.id.fragment_container, userId)
    }

    override fun openLeaderboardInfo() {
        val fm = fragmentManager()
        LeaderboardInfoFragment.launch(fm, R.id.fragment_container)
    }

    override fun openMoreLevelFriends(
        gameId: String,
        userProfile: UserProfile,
        totalCompleteUsers: Long,
        userCompleteDate: String?
    ) {
        val fm = fragmentManager()
        // The literal true selects the friends list; openMoreLevelGamers is identical except that
        // it passes false.
        LevelBoardGamersFragment.launch(
            fm,
            R.id.fragment_container,
            gameId,
            userProfile,
            true,
            totalCompleteUsers,
            userCompleteDate
        )
    }

    override fun openMoreLevelGamers(
        gameId: String,
        userProfile: UserProfile,
        totalCompleteUsers: Long,
        userCompleteDate: String?
    ) {
        val fm = fragmentManager()
        // false selects the gamers list rather than the friends list, with every other argument
        // forwarded unchanged.
        LevelBoardGamersFragment.launch(
            fm,
            R.id.fragment_container,
            gameId,
            userProfile,
            false,
            totalCompleteUsers,
            userCompleteDate
        )
    }

    override fun openPhotoPreview(photoUrl: String) {
        val fm = fragmentManager()
        PhotoPreviewFragment.launch(fm, R.id.fragment_container, photoUrl)
    }

    override fun openReel(
        reel: SimpleReelModel,
        reels: List<SimpleReelModel>,
        gameId: String?,
        sortType: ReelSortType
    ) {
        // indexOf returns -1 when reel is not in reels, and coerceAtLeast turns that into 0. For
        // reels [a, b, c], b starts at index 1, while a reel not in the list starts at 0.
        val initialIndex = reels.indexOf(reel).coerceAtLeast(0)
        val fm = fragmentManager()
        ReelsFragment.launch(
            fm,
            R.id.fragment_container,
            initialIndex,
            reels,
            gameId = gameId,
            sortType = sortType
        )
    }

    override fun openReelPublisher() {
        val fm = fragmentManager()
        ReelPublishSelectorFragment.launch(fm, R.id.fragment_container)
    }

    /**
     * Like the other launches, this always targets R.id.fragment_container in whichever manager
     * the lambda returns at call time.
     */
    override fun openUserProfile(userId: String) {
        val fm = fragmentManager()
        UserProfileFragment.launch(fm, R.id.fragment_container, userId)
    }
}
