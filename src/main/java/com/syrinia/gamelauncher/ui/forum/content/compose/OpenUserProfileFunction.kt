/*
 * Callback that forwards a user id to the navigator to open that user's profile.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

class OpenUserProfileFunction(private val navigator: PostDetailNavigator) : (String) -> Unit {
    override fun invoke(userId: String) { navigator.openUserProfile(userId) }
}
