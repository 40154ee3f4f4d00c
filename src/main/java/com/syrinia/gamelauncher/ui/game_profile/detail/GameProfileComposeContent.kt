/*
 * Implements GameProfileNavigator for a GameProfileFragment. Each navigation request from the game
 * profile Compose UI becomes a fragment transaction on the fragment's parent FragmentManager, an
 * external Activity start, or a back-stack pop. In-app screens are opened through each target's
 * launch helper, and every one of them receives the same R.id.fragment_container id. The fragment
 * is read at call time for its context, activity, userSession and viewCallback, so calls expect it
 * to be attached, because requireContext throws otherwise. The ComposeView is used only for its x
 * and y, which go to the booster screen.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.GameType
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.booster.BoosterFragment
import com.syrinia.gamelauncher.ui.chat.chatroom.ChannelFragment
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailFragment
import com.syrinia.gamelauncher.ui.friendship.FriendshipFragment
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.game_players.PlayersFragment
import com.syrinia.gamelauncher.ui.invitation.InvitationFragment
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardFragment
import com.syrinia.gamelauncher.ui.media.CarouselMedia
import com.syrinia.gamelauncher.ui.media.CarouselMediaFragment
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.publish.PublishActivity
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.syrinia.gamelauncher.ui.reels.ReelsFragment
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorFragment
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListFragment
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment
import com.syrinia.gamelauncher.ui.web.WebActivity
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerFragment
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds no state beyond the two constructor references. GameProfileFragment builds it inside its
 * setContent block, passing itself and its ComposeView.
 */
class GameProfileComposeContent(
    private val fragment: GameProfileFragment,
    private val composeView: ComposeView,
) : GameProfileNavigator {

    /**
     * Tries the Play Store app first by pinning its package on a copy of the intent. If that app
     * is missing, startActivity throws ActivityNotFoundException, and the unpinned original is
     * started instead so any handler for the https URL can open it.
     */
    override fun installGame(game: GameInfo) {
        // The game id is used as the package id in the store query, followed by a fixed referrer
        // parameter.
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=${game.gameId}&referrer=utm_source%3Doxogameplay")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            fragment.startActivity(Intent(intent).setPackage("com.android.vending"))
        } catch (e: ActivityNotFoundException) {
            fragment.startActivity(intent)
        }
    }

    override fun navigateToPublishPage(gameId: String) {
        Analytics.logClickPost()
        PublishActivity.launch(fragment.requireContext(), gameId)
    }

    override fun navigateToUserYTTab() {
        // Runs in a coroutine tied to the fragment's view lifecycle, so it stops if the view is
        // destroyed. With no current user or a null uid, nothing opens.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val user = fragment.userSession.getCurrentUser() ?: return@launch
            val userId = user.uid ?: return@launch
            UserProfileFragment.launchYouTubeTab(
                fragment.parentFragmentManager, R.id.fragment_container, userId
            )
        }
    }

    override fun navigateUp() {
        // Pops only the top entry, returning to whatever was below the profile on the parent back
        // stack.
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openZendeNex() {
        ZendeNexFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container
        )
    }

    override fun openChannel(channelId: String, channelName: String, userId: String) {
        Analytics.logClickChatRoom()
        ChannelFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            channelId = channelId,
            channelName = channelName,
            userId = userId
        )
    }

    override fun openForumReels() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry of the parent back stack. The
        // host is then asked to switch to the forum. When viewCallback is null, only the pop
        // happens.
        fragment.parentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragment.viewCallback?.switchToForum()
    }

    override fun openFriendship(userProfile: UserProfile, initialType: FriendshipType) {
        FriendshipFragment.launch(
            fragment.parentFragmentManager, R.id.fragment_container,
            userId = userProfile.uid,
            initialType = initialType
        )
    }

    override fun openGame(game: GameInfo) {
        // Without an attached activity there is no PackageManager, so it logs an error and
        // returns.
        val packageManager = fragment.activity?.packageManager ?: run {
            Timber.e("Failed to get packageManager")
            return
        }
        // getLaunchIntentForPackage yields null when the package is not installed or has no launch
        // activity, and then nothing starts.
        packageManager.getLaunchIntentForPackage(game.gameId)?.let { intent ->
            fragment.startActivity(intent)
        }
    }

    override fun openGameProfile(gameId: String, gameName: String) {
        GameProfileFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, gameId, gameName)
    }

    override fun openGameResume(gameResumeUiModel: GameResumeUiModel, userId: String) {
        GameResumeDetailFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, gameResumeUiModel, userId)
    }

    override fun openGameResumeList(userId: String) {
        GameResumeListFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, userId)
    }

    override fun openGameWithBoost(game: GameInfo) {
        // The booster gets the package id, whether the game is a web game, the game URL, and the
        // ComposeView's current x and y as read at call time.
        BoosterFragment.launch(
            fragment.parentFragmentManager, R.id.fragment_container,
            pkgName = game.gameId,
            isWebGame = game.gameType == GameType.WebGame,
            webGameUrl = game.gameUrl,
            x = composeView.x,
            y = composeView.y
        )
    }

    override fun openInvitation(userId: String) {
        InvitationFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, userId)
    }

    override fun openLeaderboard(gameId: String) {
        Analytics.logClickLeaderboard(gameId)
        LeaderboardFragment.launchForGame(fragment.parentFragmentManager, R.id.fragment_container, gameId)
    }

    override fun openLink(linkInfo: LinkInfo) {
        // Only a YouTube link with a video id opens the in-app player, marked as opened from a
        // link. Links without that id go to WebActivity.
        linkInfo.takeIf { it.isYTVideo() }?.getYtVideoId()?.let { videoId ->
            YTPlayerFragment.launch(
                fragment.parentFragmentManager, R.id.fragment_container, videoId,
                videoTitle = linkInfo.title.orEmpty(),
                fromLink = true
            )
        } ?: WebActivity.openWeb(fragment.requireContext(), linkInfo.url)
    }

    override fun openMediaBanner(mediaList: List<CarouselMedia>, index: Int) {
        Timber.d("openMediaBanner - mediaList: $mediaList")
        CarouselMediaFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, mediaList, index)
    }

    override fun openPhotoPreview(photoUrl: String) {
        PhotoPreviewFragment.launch(
            fragment.parentFragmentManager, R.id.fragment_container,
            photoUrl = photoUrl
        )
    }

    override fun openPost(post: GamePost) {
        // Only the post entity's id is handed to the detail screen, not the whole post.
        PostDetailFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, post.postEntity.id)
    }

    override fun openReel(
        reel: SimpleReelModel,
        reels: List<SimpleReelModel>,
        filter: String?,
        sortType: ReelSortType?,
        gameId: String?
    ) {
        // indexOf returns -1 when reel is not in reels, and coerceAtLeast(0) turns that into 0.
        // For example, a reel absent from a list of three opens the reels screen at position 0,
        // while the second reel of the list gives 1.
        val index = reels.indexOf(reel).coerceAtLeast(0)
        ReelsFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, index, reels,
            filter = filter, sortType = sortType, gameId = gameId)
    }

    override fun openReelPublisher() {
        ReelPublishSelectorFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }

    override fun openUserProfile(userId: String) {
        UserProfileFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, userId = userId, false)
    }

    override fun openYTPlayer(videoId: String) {
        // Passes an empty string as the video title, unlike openLink, which passes the link title.
        YTPlayerFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, videoId, "")
    }

    override fun showPlayers(game: GameInfo) {
        // Only the game's id is passed to the players screen.
        PlayersFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, gameId = game.gameId)
    }

    override fun openReel(
        reel: SimpleReelModel,
        reels: List<SimpleReelModel>,
        gameId: String?,
        sortType: ReelSortType
    ) {
        // Uses the same index rule as the other openReel overload. This one passes no filter and
        // always a non-null sortType.
        val index = reels.indexOf(reel).coerceAtLeast(0)
        ReelsFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, index, reels,
            gameId = gameId, sortType = sortType)
    }

}
