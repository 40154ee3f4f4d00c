/*
 * Carries out the friendship screen's navigation through the fragment it is given: each action
 * logs its analytics event first, then starts login, shows a user profile, or pops the back stack.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.login.LoginActivity
import com.syrinia.gamelauncher.ui.user.UserProfileFragment

class FriendshipNavigatorImpl(private val fragment: FriendshipFragment) : FriendshipNavigator {

    override fun openLoginPage() {
        Analytics.logClickLogin()
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        fragment.startActivity(
            LoginActivity.getStartIntent(fragment.requireContext())
        )
    }

    override fun openUserProfile(userId: String) {
        Analytics.loginClickProfile()
        // The profile goes through the parent fragment manager into R.id.fragment_container,
        // alongside this fragment rather than inside it.
        UserProfileFragment.launch(
            fragment.parentFragmentManager,
            R.id.fragment_container,
            userId
        )
    }

    override fun navigateUp() {
        // If the parent back stack is empty, nothing is popped.
        fragment.parentFragmentManager.popBackStack()
    }
}
