/*
 * Routes the post detail screen's navigation requests to other screens: fragment destinations go
 * into the shared fragment_container through the host fragment's parent FragmentManager, and login
 * opens as a separate Activity. Every call goes through hostFragment, so it needs that fragment to
 * still be attached.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileFragment
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.photo.PhotoPreviewFragment
import com.syrinia.gamelauncher.ui.user.UserProfileFragment
import com.syrinia.gamelauncher.ui.youtube.player.YTPlayerFragment

class PostDetailNavigatorImpl(private val hostFragment: PostDetailFragment) : PostDetailNavigator {
    override fun navigateToGameProfile(pkgName: String, gameName: String) {
        GameProfileFragment.launch(
            hostFragment.parentFragmentManager,
            R.id.fragment_container,
            pkgName = pkgName,
            gameName = gameName,
        )
    }

    override fun openUserProfile(userId: String) {
        // The analytics event is recorded before the profile screen is launched.
        Analytics.loginClickProfile()
        UserProfileFragment.launch(
            hostFragment.parentFragmentManager,
            R.id.fragment_container,
            userId
        )
    }

    override fun openYTPlayer(ytVideoId: String) {
        YTPlayerFragment.launch(
            hostFragment.parentFragmentManager,
            R.id.fragment_container,
            ytVideoId,
            ""
        )
    }

    override fun navigateUp() {
        // This pops the parent manager's top back stack entry, which leaves the post detail screen
        // when it was added with one; with an empty stack nothing happens.
        hostFragment.parentFragmentManager.popBackStack()
    }

    override fun openLoginPage() {
        // requireContext throws if the host fragment is detached.
        hostFragment.startActivity(LoginActivity.getStartIntent(hostFragment.requireContext()))
    }

    override fun openPhotoPreview(photoUrl: String) {
        PhotoPreviewFragment.launch(
            fm = hostFragment.parentFragmentManager,
            container = R.id.fragment_container,
            fileUrl = photoUrl
        )
    }
}
