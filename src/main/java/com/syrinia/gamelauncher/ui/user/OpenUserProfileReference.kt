/*
 * Adapts a navigator into a String function whose argument goes to openUserProfile as the user id.
 */
package com.syrinia.gamelauncher.ui.user

class OpenUserProfileReference(private val navigator: ProfileScreenNavigator) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        this.navigator.openUserProfile(userId = p1)
    }
}
