/*
 * Wraps a YTAuthNavigator as a plain function that navigates up when invoked.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

class NavigateUpReference(private val navigator: YTAuthNavigator) : () -> Unit {
    override fun invoke() = navigator.navigateUp()
}
