/*
 * Carries out the players screen's navigation requests through its host fragment: it logs an
 * analytics event, then either starts the login activity or shows a user profile, and it can also
 * pop the back stack.
 */
package com.syrinia.gamelauncher.ui.game_players

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.user.UserProfileFragment

class PlayersFragmentNavigator(
    private val fragment: PlayersFragment
) : PlayersNavigator {

    override fun openLoginPage() {
        Analytics.logClickLogin()
        // requireContext throws if the fragment is not attached, so call this only while the
        // fragment is added.
        fragment.startActivity(LoginActivity.getStartIntent(fragment.requireContext()))
    }

    override fun openUserProfile(userId: String) {
        Analytics.loginClickProfile()
        // Uses the parent fragment manager, the same one that navigateUp pops.
        UserProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId
        )
    }

    override fun navigateUp() {
        // The pop is asynchronous; it takes effect when the manager next runs its pending
        // transactions.
        fragment.parentFragmentManager.popBackStack()
    }
}
