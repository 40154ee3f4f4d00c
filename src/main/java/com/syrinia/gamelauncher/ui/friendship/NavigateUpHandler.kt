/*
 * A no-argument function that tells the navigator to go up.
 */
package com.syrinia.gamelauncher.ui.friendship

class NavigateUpHandler(
    private val navigator: FriendshipNavigator
) : Function0<Unit> {
    override operator fun invoke() {
        navigator.navigateUp()
    }
}
