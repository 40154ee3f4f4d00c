/*
 * Turns forum navigation requests into screen changes on behalf of the forum fragment. Most
 * destinations are fragments launched through the forum fragment's parent fragment manager into
 * R.id.fragment_container. The publish screen, web pages and Play Store links are opened from the
 * fragment's context instead. Going home goes through the host activity's callback, going up pops
 * the parent manager's back stack, and a few entries log an analytics click before opening.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailFragment
import com.syrinia.gamelauncher.ui.forum.reels.BannerModel
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.notification.NotificationCenterFragment
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.publish.PublishActivity
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingFragment
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment
import com.syrinia.gamelauncher.ui.web.WebActivity
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerFragment
import com.syrinia.gamelauncher.utils.AppUtils
import com.syrinia.gamelauncher.utils.extractPlayStorePackageName
import timber.log.Timber

/**
 * Holds the fragment rather than a context, so each call reads the current fragment manager or
 * context; calls that use requireContext throw IllegalStateException if the fragment is not
 * attached.
 */
internal class ForumFragmentNavigator(private val fragment: ForumFragment) : ForumNavigator {
    override fun navigateUp() {
        // Pops the newest entry of the parent manager, the same manager the launch calls below go
        // through.
        fragment.parentFragmentManager.popBackStack()
    }

    override fun navigateToHome() {
        // Goes through the callback set in ForumFragment.onAttach rather than a fragment
        // transaction.
        fragment.viewCallback.switchToHome()
    }

    override fun openReel(
        reel: SimpleReelModel,
        reels: List<SimpleReelModel>,
        filter: String?,
        sortType: ReelSortType?,
        gameId: String?
    ) {
        // indexOf gives -1 when the tapped reel is not in the list, and this clamps it to 0; for
        // example, a reel at position 3 starts at 3, while a missing reel or an empty list starts
        // at 0.
        val startIndex = reels.indexOf(reel).coerceAtLeast(0)

        ReelsFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            startIndex,
            reels,
            filter = filter,
            gameId = gameId,
            sortType = sortType
        )
    }

    override fun openReel(
        reel: SimpleReelModel,
        reels: List<SimpleReelModel>,
        gameId: String?,
        sortType: ReelSortType,
    ) {
        // Forwards with no filter; note that this overload takes gameId before sortType, while the
        // full one takes sortType before gameId, so the arguments are reordered here.
        openReel(reel, reels, null, sortType, gameId)
    }

    override fun openReelPublisher() {
        ReelPublishSelectorFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openYTPlayer(ytVideoId: String) {
        // Passes an empty string as the fourth argument and no fifth, unlike openLink, which also
        // passes true.
        YTPlayerFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, ytVideoId, "")
    }

    override fun openBanner(banner: BannerModel) {
        val isPlayStoreLink = run {
            val prefix = "https://play.google.com/store/apps/details?id="
            banner.redirectUrl.startsWith(prefix)
        }
        if (isPlayStoreLink) {
            // Only reached after the prefix matched, so the extension always receives a Play Store
            // details URL.
            val packageName = banner.redirectUrl.extractPlayStorePackageName()
            Timber.d("openPlayStore $packageName")
            AppUtils.openPlayStore(fragment.requireContext(), packageName)
        } else {
            WebActivity.openWeb(fragment.requireContext(), banner.redirectUrl, banner.title)
        }
    }

    override fun openInvitation(userId: String) {
        InvitationFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, userId)
    }

    override fun openNotificationCenter() {
        // The click is logged before the notification center is launched.
        Analytics.logClickNotificationEntry()

        NotificationCenterFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openZendeNex() {
        ZendeNexFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openAICutStateList() {
        AICutOngoingFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    /**
     * Opens the profile from a bare id and name; navigateToGameProfile below opens the same screen
     * but also passes the platform from GameInfo.
     */
    override fun openGameProfile(gameId: String, gameName: String) {
        GameProfileFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, gameId, gameName)
    }

    override fun openPhotoPreview(url: String) {
        PhotoPreviewFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, url)
    }

    override fun openLauncher() {
        LauncherFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    /**
     * Only the post entity's id is handed on, not the whole GamePost.
     */
    override fun navigateToPostDetail(post: GamePost) {
        PostDetailFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            post.postEntity.id
        )
    }

    /**
     * The click is logged, then publishing opens as a separate activity; pkgName may be null and
     * is passed through unchanged.
     */
    override fun navigateToPostPage(pkgName: String?) {
        Analytics.logClickPost()
        PublishActivity.launch(fragment.requireContext(), pkgName)
    }

    override fun navigateToGameProfile(gameInfo: GameInfo) {
        Timber.d("navigateToGameProfile ${gameInfo.gameId}")
        GameProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            gameInfo.gameId,
            gameInfo.name,
            gameInfo.platform
        )
    }

    override fun openGameResumeList(userId: String) {
        GameResumeListFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, userId)
    }

    override fun openLink(linkInfo: LinkInfo) {
        // Needs both a YouTube link and an extractable id; the !! below depends on the second
        // getYtVideoId call returning the same non-null id as this check.
        if (linkInfo.isYTVideo() && linkInfo.getYtVideoId() != null) {
            YTPlayerFragment.launch(
                fragment.parentFragmentManager,
                R.id.fragment_container,
                linkInfo.getYtVideoId()!!,
                "",
                true
            )
        } else {
            // Plain links, and YouTube links whose id cannot be extracted, open in WebActivity
            // with the URL only and no title, unlike banners.
            WebActivity.openWeb(fragment.requireContext(), linkInfo.url)
        }
    }

    /**
     * Only the profile's uid reaches the friendship screen, along with the tab or type to show
     * first.
     */
    override fun openFriendship(userProfile: UserProfile, initialType: FriendshipType) {
        FriendshipFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userProfile.uid,
            initialType
        )
    }

    /**
     * The chat room click is logged before the channel screen is launched.
     */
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

    override fun openGameResume(gameResume: GameResumeUiModel, userId: String) {
        // Passes the whole UI model rather than an id, together with the owning user's id.
        GameResumeDetailFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, gameResume, userId)
    }

    override fun navigateToUserProfile(userId: String) {
        UserProfileFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, userId)
    }

    override fun navigateToLanguageSetting() {
        LanguageFilterFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }
}
