/*
 * Turns the screen's navigation requests into actions on the host fragment's parent fragment
 * manager.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.UserProfileFragment

class YTOriginalVideosFragmentNavigator(private val fragment: YTOriginalVideosFragment) :
    YTOriginalVideosScreenNavigator {

    override fun navigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }

    override fun openUserProfile(userId: String) {
        // Opens the profile through the same manager, in the fragment_container view.
        UserProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId
        )
    }
}
