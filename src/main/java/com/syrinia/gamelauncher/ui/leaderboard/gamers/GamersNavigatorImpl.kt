/*
 * Runs gamers-screen navigation through the fragment's parent fragment manager: going back pops
 * its top back-stack entry, and opening a profile logs an analytics click before launching the
 * profile screen.
 */
package com.syrinia.gamelauncher.ui.leaderboard.gamers

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.UserProfileFragment

class GamersNavigatorImpl(private val fragment: LevelBoardGamersFragment) :
  LevelBoardGamersNavigator {
  override fun navigateUp() {
    fragment.parentFragmentManager.popBackStack()
  }

  override fun openUserProfile(userId: String) {
    Analytics.logClickProfile()
    UserProfileFragment.launch(
      fragment.parentFragmentManager,
      R.id.fragment_container,
      userId,
      false
    )
  }
}
