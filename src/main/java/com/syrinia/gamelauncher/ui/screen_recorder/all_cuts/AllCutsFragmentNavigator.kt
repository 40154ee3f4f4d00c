/*
 * Handles back navigation for the all cuts screen by popping the hosting fragment's parent back
 * stack.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts

class AllCutsFragmentNavigator(private val fragment: AllCutsFragment) : AllCutsNavigator {

    override fun onNavigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }
}
