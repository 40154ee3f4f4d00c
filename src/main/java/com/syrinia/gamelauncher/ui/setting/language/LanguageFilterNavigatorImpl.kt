/*
 * Leaves the screen by popping the back stack of the fragment's parent manager.
 */
package com.syrinia.gamelauncher.ui.setting.language

class LanguageFilterNavigatorImpl(private val fragment: LanguageFilterFragment) :
    LanguageFilterNavigator {
    override fun onNavigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }
}
