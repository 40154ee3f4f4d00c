/*
 * Carries out the post detail page's navigation by launching destination fragments into
 * R.id.fragment_container through the hosting fragment's parent fragment manager, or by popping
 * that manager's back stack. Each method runs inside fragment.run, so parentFragmentManager and
 * requireContext resolve against the held fragment, which must be attached when a method is
 * called. Two of the methods log a click to Analytics before launching, and openLink chooses
 * between the in-app YouTube player and a web page.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment
import com.syrinia.gamelauncher.ui.web.WebActivity
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerFragment

/**
 * Keeps a direct reference to its fragment; the fragment creates one instance per composition with
 * remember, so the navigator lives as long as that composition.
 */
class PostDetailFragmentNavigator(
    private val fragment: PostDetailFragment
) : PostDetailNavigator {
    /**
     * Pops the most recent entry on the parent manager's back stack, which is this page only if
     * nothing was pushed after it.
     */
    override fun navigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openYTPlayer(ytVideoId: String) {
        fragment.run {
            YTPlayerFragment.launch(
                fm = parentFragmentManager,
                containerId = R.id.fragment_container,
                videoId = ytVideoId,
                videoTitle = ""
            )
        }
    }

    override fun openChannel(channelId: String, channelName: String, userId: String) {
        fragment.run {
            // The click is logged on each call, before the channel screen is launched.
            Analytics.logClickChatRoom()
            ChannelFragment.launch(
                fm = parentFragmentManager,
                containerId = R.id.fragment_container,
                channelId = channelId,
                channelName = channelName,
                userId = userId
            )
        }
    }

    override fun openFriendship(userProfile: UserProfile, initialType: FriendshipType) {
        fragment.run {
            // Only the profile's uid is passed on, and the chosen friendship tab type goes through
            // unchanged.
            FriendshipFragment.launch(
                fm = parentFragmentManager,
                containerId = R.id.fragment_container,
                userId = userProfile.uid,
                initialType = initialType
            )
        }
    }

    override fun openGameProfile(pkgName: String, gameName: String, platform: String?) {
        fragment.run {
            // The package name is used as the game id.
            GameProfileFragment.launch(
                fm = parentFragmentManager,
                containerId = R.id.fragment_container,
                gameId = pkgName,
                gameName = gameName
            )
        }
    }

    /**
     * The caller's userId is the user whose resume is shown.
     */
    override fun openGameResume(gameResumeUiModel: GameResumeUiModel, userId: String) {
        fragment.run {
            GameResumeDetailFragment.launch(
                fm = parentFragmentManager,
                containerId = R.id.fragment_container,
                gameResume = gameResumeUiModel,
                userId = userId
            )
        }
    }

    override fun openGameResumeList(userId: String) {
        // Shows the full resume list for userId, whereas openGameResume opens a single resume.
        fragment.run {
            GameResumeListFragment.launch(
                fm = parentFragmentManager,
                containerId = R.id.fragment_container,
                userId = userId
            )
        }
    }

    override fun openInvitation(userId: String) {
        fragment.run {
            // The given user becomes the highlighted user on the invitation screen.
            InvitationFragment.launch(
                fm = parentFragmentManager,
                containerId = R.id.fragment_container,
                highlightUserId = userId
            )
        }
    }

    override fun openLink(linkInfo: LinkInfo) {
        fragment.run {
            // The id is read before the check, so both conditions must hold: a link flagged as
            // YouTube whose id comes back null falls through to the web page with its url.
            val ytVideoId = linkInfo.getYtVideoId()
            if (linkInfo.isYTVideo() && ytVideoId != null)
                // Unlike openYTPlayer, this launch passes fromLink = true.
                YTPlayerFragment.launch(
                    fm = parentFragmentManager,
                    containerId = R.id.fragment_container,
                    videoId = ytVideoId,
                    videoTitle = "",
                    fromLink = true
                )
            else
                WebActivity.openWeb(requireContext(), linkInfo.url)
        }
    }

    override fun openPhotoPreview(photoUrl: String) {
        fragment.run {
            PhotoPreviewFragment.launch(
                fm = parentFragmentManager,
                containerId = R.id.fragment_container,
                photoUrl = photoUrl
            )
        }
    }

    /**
     * Starts the reel pager at the tapped reel's index in the list. With reels [a, b, c] and reel
     * c, position is 2. indexOf compares by equals and takes the first match, and a missing reel
     * gives -1, which is clamped to 0.
     */
    override fun openReel(reel: SimpleReelModel, reels: List<SimpleReelModel>, gameId: String?, sortType: ReelSortType) {
        fragment.run {
            ReelsFragment.launch(
                fm = parentFragmentManager,
                containerId = R.id.fragment_container,
                position = reels.indexOf(reel).coerceAtLeast(0), // the reel may be missing from the list
                reels = reels,
                gameId = gameId,
                sortType = sortType
            )
        }
    }

    override fun openReelPublisher() {
        fragment.run {
            // The publish selector is opened with no arguments.
            ReelPublishSelectorFragment.launch(
                fm = parentFragmentManager,
                containerId = R.id.fragment_container
            )
        }
    }

    override fun openUserProfile(userId: String) {
        fragment.run {
            // The click is logged on each call, before the profile screen is launched.
            Analytics.logClickProfile()
            UserProfileFragment.launch(
                fm = parentFragmentManager,
                containerId = R.id.fragment_container,
                userId = userId
            )
        }
    }
}
