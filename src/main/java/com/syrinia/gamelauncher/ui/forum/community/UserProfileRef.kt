/*
 * Forwards a user uid to the navigator to open that user's profile.
 */
package com.syrinia.gamelauncher.ui.forum.community

class UserProfileRef(
    private val navigator: CommunityNavigator
) : (String) -> Unit {

    override fun invoke(uid: String) {
        return navigator.navigateToUserProfile(uid)
    }

}
