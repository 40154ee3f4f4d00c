/*
 * Implements `navigateUp` by popping the back stack of the fragment's parent manager.
 */
package com.syrinia.gamelauncher.ui.leaderboard.info

class LeaderboardInfoNavigatorImpl(private val fragment: LeaderboardInfoFragment) :
    LeaderboardInfoNavigator {

    override fun navigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }
}
