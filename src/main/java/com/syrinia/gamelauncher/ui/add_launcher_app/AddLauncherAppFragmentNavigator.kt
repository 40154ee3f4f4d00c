/*
 * Lets the Compose route go back by popping the fragment's parent back stack.
 */
package com.syrinia.gamelauncher.ui.add_launcher_app

internal class AddLauncherAppFragmentNavigator(private val fragment: AddLauncherAppFragment) :
    AddLauncherAppNavigator {

    override fun navigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }
}
