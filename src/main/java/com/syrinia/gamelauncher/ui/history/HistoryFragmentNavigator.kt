package com.syrinia.gamelauncher.ui.history

import com.syrinia.gamelauncher.ui.login.LoginActivity

/**
 * Implementation of a [HistoryNavigator] that takes a
 * [HistoryFragment] and delegates the navigation actions to it.
 */
class HistoryFragmentNavigator(private val fragment: HistoryFragment) : HistoryNavigator {

    override fun navigateUp() {
        // Pops the parent manager's last transaction; does nothing when its back stack is empty.
        fragment.parentFragmentManager.popBackStack()
    }

    fun openLoginPage() {
        // Throws if the fragment is no longer attached.
        val context = fragment.requireContext()
        val intent = LoginActivity.getStartIntent(context)
        fragment.startActivity(intent)
    }

}
