/*
 * Turns each ProfileScreen action into navigation for the owning UserProfileFragment. Most actions
 * call another screen's launch with the fragment's parentFragmentManager and
 * R.id.fragment_container, so new screens stack in the same container the profile occupies; others
 * start an activity or hand control to the host through mainViewCallback. The fromBottomNav flag
 * in the fragment's view model state decides whether the profile returns to home and whether
 * goLauncher acts. Because it reads fragment.viewModel and fragment.userSession, it is only usable
 * after the fragment has been created and injected.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.topFragment
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailFragment
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.history.HistoryFragment
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardFragment
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorFragment
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.gamelauncher.ui.setting.SettingsFragment
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingsFragment
import com.syrinia.gamelauncher.ui.subscription.SubscriptionFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment
import com.syrinia.gamelauncher.ui.web.WebActivity
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthActivity
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosFragment
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerFragment

class UserProfileNavigator(
    private val fragment: UserProfileFragment
) : ProfileScreenNavigator {

    override fun goForum() {
        fragment.mainViewCallback?.switchToForum()
    }

    override fun goHistory() {
        HistoryFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container
        )
    }

    override fun goLauncher() {
        // Only a profile opened from bottom navigation switches the host to home; otherwise the
        // call does nothing.
        if (fragment.viewModel.state.value.fromBottomNav) {
            fragment.mainViewCallback?.switchToHome()
        }
    }

    override fun goLeaderboard() {
        LeaderboardFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container
        )
    }

    override fun navigateUp() {
        // Pops when topFragment finds a fragment for the container; failing that, a
        // bottom-navigation profile returns to home through the host instead of popping, and any
        // other profile pops.
        if (fragment.parentFragmentManager
                .topFragment(R.id.fragment_container) != null
        ) {
            fragment.parentFragmentManager.popBackStack()
        } else if (fragment.viewModel.state.value.fromBottomNav) {
            fragment.mainViewCallback?.switchToHome()
        } else {
            fragment.parentFragmentManager.popBackStack()
        }
    }

    override fun openChannel(
        channelId: String,
        channelName: String,
        userId: String
    ) {
        // Logs the chat room click before opening the channel.
        Analytics.logClickChatRoom()
        ChannelFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            channelId = channelId,
            channelName = channelName,
            userId = userId
        )
    }

    override fun openFriendship(
        userProfile: UserProfile,
        initialType: FriendshipType
    ) {
        // Only the profile's uid is passed on, with the tab to open first.
        FriendshipFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            userId = userProfile.uid,
            initialType = initialType
        )
    }

    override fun openGameProfile(gameInfo: GameInfo) {
        // Forwards the game's id, name and platform.
        GameProfileFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            gameId = gameInfo.gameId,
            gameName = gameInfo.name,
            platform = gameInfo.platform
        )
    }

    override fun openGameResume(
        gameResume: GameResumeUiModel,
        userId: String,
        fromBottomNav: Boolean
    ) {
        // The detail is editable only when the caller's fromBottomNav is true.
        GameResumeDetailFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            gameResume = gameResume,
            userId = userId,
            editable = fromBottomNav
        )
    }

    override fun openGameResumeList(userId: String, fromBottomNav: Boolean) {
        // Same editable rule as openGameResume.
        GameResumeListFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            userId = userId,
            editable = fromBottomNav
        )
    }

    override fun openGeneralSettings() {
        GeneralSettingsFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container
        )
    }

    override fun openInvitation(userId: String) {
        InvitationFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            highlightUserId = userId
        )
    }

    override fun openLink(linkInfo: LinkInfo) {
        // A YouTube link whose video id can be read opens in the in-app player with an empty title
        // and the trailing flag set; any other link, including a YouTube link without an id, opens
        // its url in WebActivity. The !! relies on getYtVideoId returning the same non-null id as
        // in the check.
        if (linkInfo.isYTVideo() && linkInfo.getYtVideoId() != null) {
            YTPlayerFragment.launch(
                fragment.parentFragmentManager,
                R.id.fragment_container,
                linkInfo.getYtVideoId()!!,
                "",
                true
            )
        } else {
            WebActivity.openWeb(fragment.requireContext(), linkInfo.url)
        }
    }

    override fun openPhotoPreview(url: String) {
        PhotoPreviewFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            url
        )
    }

    override fun goLogin() {
        // Starts the login activity from the fragment; no fragment transaction is made.
        fragment.startActivity(LoginActivity.getStartIntent(fragment.requireContext()))
    }

    /**
     * Opens the post that the comment belongs to, by the post entity's id.
     */
    override fun openCommentPost(comment: PostComment) = openPostContent(comment.post.postEntity.id)

    // A comment is deleted on its post's page, so the change of screen is to that post.
    override fun onCommentDelete(postId: String, commentId: String) = openPostContent(postId)

    override fun openPostContent(postId: String) {
        // Shared by openCommentPost and onCommentDelete, which both land on a post page.
        PostDetailFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            postId = postId
        )
    }

    override fun openProfileEditor() {
        ProfileEditorFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container
        )
    }

    override fun openReel(
        reel: SimpleReelModel,
        reels: List<SimpleReelModel>,
        gameId: String?,
        sortType: ReelSortType
    ) {
        // indexOf gives -1 when the reel is missing from the list, so coerceAtLeast(0) starts at
        // the first reel; for reels [a, b, c] and reel b the start is 1, for a missing reel it is
        // 0.
        val startIndex = reels.indexOf(reel).coerceAtLeast(0)
        // The user id passed is the signed-in session user, not the profile being viewed.
        ReelsFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            position = startIndex,
            reels = reels,
            userId = fragment.userSession.getCurrentUserId(),
            gameId = gameId,
            sortType = sortType
        )
    }

    override fun openReelPublisher() {
        ReelPublishSelectorFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container
        )
    }

    override fun openSettings() {
        SettingsFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container
        )
    }

    override fun openSubscriptionPage() {
        SubscriptionFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container
        )
    }

    override fun openUserProfile(userId: String) {
        // Logs the profile click, then stacks another profile; fromBottomNav keeps its default
        // false, so that profile's back action pops rather than switching home.
        Analytics.logClickProfile()
        UserProfileFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            userId = userId
        )
    }

    override fun openYTAuth() {
        // Starts the YouTube auth activity with the fragment's context.
        YTAuthActivity.launch(fragment.requireContext())
    }

    override fun openYTOriginalVideosPage(originalVideos: List<YTVideo>) {
        YTOriginalVideosFragment.launch(
            fm = fragment.parentFragmentManager,
            containerId = R.id.fragment_container,
            originalVideos = originalVideos
        )
    }

    override fun openYTPlayer(ytVideoId: String, title: String) {
        // Unlike openLink, passes the given title to the player.
        YTPlayerFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, ytVideoId, title)
    }

    /**
     * Empty body: requesting the channel list from this screen changes nothing.
     */
    override fun openChannelList() {}
}
