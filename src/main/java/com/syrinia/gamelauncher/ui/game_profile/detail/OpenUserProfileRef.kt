/*
 * Wraps a GameProfileNavigator as a (String) -> Unit that passes each user id to openUserProfile.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

class OpenUserProfileRef(
    private val navigator: GameProfileNavigator,
) : (String) -> Unit {
    override fun invoke(userId: String) = navigator.openUserProfile(userId)
}
