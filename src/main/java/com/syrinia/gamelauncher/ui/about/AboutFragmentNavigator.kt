/*
 * Implements up navigation by popping the top entry off the fragment's parent back stack.
 */
package com.syrinia.gamelauncher.ui.about

class AboutFragmentNavigator(private val fragment: AboutFragment) : AboutNavigator {
    override fun onNavigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }
}
