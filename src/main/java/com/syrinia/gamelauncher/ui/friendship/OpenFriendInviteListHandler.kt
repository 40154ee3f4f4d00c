/*
 * A no-argument function that opens the friend invite list through the navigator.
 */
package com.syrinia.gamelauncher.ui.friendship

class OpenFriendInviteListHandler(
    private val navigator: FriendshipNavigator
) : Function0<Unit> {
    override operator fun invoke() {
        navigator.openFriendInviteList()
    }
}
