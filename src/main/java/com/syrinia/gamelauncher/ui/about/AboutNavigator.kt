/*
 * Actions the about screen triggers: navigating up and toggling debug mode.
 */
package com.syrinia.gamelauncher.ui.about

interface AboutNavigator {

    fun onNavigateUp()

    fun toggleDebugMode()
}
