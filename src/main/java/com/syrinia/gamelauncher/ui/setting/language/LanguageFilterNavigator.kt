/*
 * Lets the language filter screen ask its host to leave the screen.
 */
package com.syrinia.gamelauncher.ui.setting.language

interface LanguageFilterNavigator {
    fun onNavigateUp()
}
