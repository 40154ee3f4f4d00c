/*
 * Implements WebGameNavigator by turning the game screen's requests into fragment transactions on
 * the hosting fragment's parent manager, all targeting the R.id.fragment_container slot, or into
 * activity launches.
 */
package com.syrinia.gamelauncher.webgame

import android.net.Uri
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.booster.BoosterActivity
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardFragment
import com.syrinia.gamelauncher.ui.publish.PublishActivity
import com.syrinia.gamelauncher.ui.user.UserProfileFragment

class WebGameFragmentNavigator(private val fragment: WebGameFragment) : WebGameNavigator {
    override fun navigateUp() {
        // Inside BoosterActivity the whole activity is closed; elsewhere only the top back stack
        // entry is popped.
        if (fragment.activity is BoosterActivity) {
            fragment.activity?.finish()
        } else {
            fragment.parentFragmentManager.popBackStack()
        }
    }

    override fun openLeaderboard() {
        LeaderboardFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
    }
    override fun openUserProfile(userId: String) {
        // The profile-click analytics event is logged before the profile fragment is launched.
        Analytics.logClickProfile()
        UserProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId
        )
    }

    override fun publishAchievement(gameId: String, text: String, screenshotUri: Uri) {
        // Publishing opens a separate activity, so requireContext throws if the fragment is
        // detached.
        PublishActivity.launch(fragment.requireContext(), gameId, screenshotUri, text)
    }
}
