/*
 * Routes actions from the game profile screen to other screens, activities or external apps,
 * always through the hosting fragment, so calls must come while it is attached, since
 * requireContext and viewLifecycleOwner throw otherwise. Fragment targets open in the
 * fragment_container view through the parent fragment manager, whose back stack navigateUp pops.
 * The ComposeView is read only for its position when boosting.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.booster.BoosterActivity
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailFragment
import com.syrinia.gamelauncher.ui.game_players.PlayersFragment
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.publish.PublishActivity
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerFragment
import kotlinx.coroutines.launch
import timber.log.Timber

class GameProfileNavigatorImpl(private val fragment: GameProfileFragment, private val composeView: ComposeView) : GameProfileNavigator {
    override fun installGame(game: GameInfo) {
        // gameId is used as the package name in the store details link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${game.gameId}"))
        try {
            // A copy pinned to the Play Store package; if that app is missing, startActivity
            // throws ActivityNotFoundException.
            fragment.startActivity(Intent(intent).setPackage("com.android.vending"))
        } catch (e: ActivityNotFoundException) {
            // The unpinned intent lets any ACTION_VIEW handler, such as a browser, open the link;
            // if none exists, this second exception is not caught.
            fragment.startActivity(intent)
        }
    }

    override fun navigateToPublishPage(gameId: String) {
        Analytics.logClickPost()

        PublishActivity.launch(fragment.requireContext(), gameId)
    }

    override fun openGame(game: GameInfo) {
        val launchPackage = fragment.activity?.packageManager
        // activity is null once the fragment is detached, so nothing is launched.
        if (launchPackage == null) {
            Timber.e("Failed to get packageManager")
            return
        }
        // Null when the package is not installed or has no launcher entry, in which case the call
        // silently does nothing.
        val launchIntent = launchPackage.getLaunchIntentForPackage(game.gameId) ?: return
        fragment.startActivity(launchIntent)
    }

    override fun openPost(post: GamePost) {
        PostDetailFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            post.postEntity.id,
        )
    }

    override fun openUserProfile(userId: String) {
        UserProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId,
            false,
        )
    }

    override fun openYTPlayer(videoId: String) {
        YTPlayerFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            videoId,
            "",
        )
    }

    override fun showPlayers(game: GameInfo) {
        PlayersFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, game.gameId)
    }

    override fun navigateToLoginPage() {
        fragment.startActivity(LoginActivity.getStartIntent(fragment.requireContext()))
    }

    override fun navigateToUserYTTab() {
        // Tied to the view lifecycle, so the coroutine is cancelled if the view is destroyed
        // before the user lookup finishes.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Without a signed-in user or a uid, no screen is opened.
            val user = fragment.userSession.getCurrentUser() ?: return@launch
            val uid = user.uid ?: return@launch

            UserProfileFragment.launchYouTubeTab(
                fragment.parentFragmentManager,
                R.id.fragment_container,
                uid
            )
        }
    }

    override fun navigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openGameWithBoost(game: GameInfo) {
        // View x and y are pixel offsets within the ComposeView's parent, not screen coordinates.
        BoosterActivity.launchBoostOverlay(
            fragment.requireContext(),
            game.gameId,
            composeView.x,
            composeView.y,
        )
    }

    override fun openPhotoPreview(photoUrl: String) {
        PhotoPreviewFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            photoUrl,
        )
    }
}
