/*
 * Callable object that passes each call on to navigator.openLauncher, so it can serve as a click
 * handler.
 */
package com.syrinia.gamelauncher.ui.forum.compose

class OpenLauncherAction(
    private val navigator: ForumNavigator
) : () -> Unit {

    override fun invoke() {
        navigator.openLauncher()
    }
}
