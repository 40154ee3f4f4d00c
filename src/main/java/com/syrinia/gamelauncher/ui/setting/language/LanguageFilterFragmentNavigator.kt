/*
 * Handles upward navigation for the language filter by popping the parent back stack.
 */
package com.syrinia.gamelauncher.ui.setting.language

class LanguageFilterFragmentNavigator(val fragment: LanguageFilterFragment) :
    LanguageFilterNavigator {
    override fun onNavigateUp() {
        fragment.parentFragmentManager.popBackStack()
    }
}
