/*
 * Wraps an AboutNavigator as a no-argument function that forwards each call to onNavigateUp.
 */
package com.syrinia.gamelauncher.ui.about

class NavigateUpFunction(private val navigator: AboutNavigator) : () -> Unit {
    override fun invoke() {
        navigator.onNavigateUp()
    }
}
