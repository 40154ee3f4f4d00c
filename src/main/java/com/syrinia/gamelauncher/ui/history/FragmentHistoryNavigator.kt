/*
 * Implements up navigation by popping the hosting fragment's parent back stack.
 */
package com.syrinia.gamelauncher.ui.history

class FragmentHistoryNavigator(
    private val fragment: HistoryFragment
) : HistoryNavigator {

    override fun navigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }
}
