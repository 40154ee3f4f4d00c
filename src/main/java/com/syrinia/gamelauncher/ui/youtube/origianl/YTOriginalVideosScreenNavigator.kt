/*
 * Callbacks the screen fires to go back or to open a user's profile.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

interface YTOriginalVideosScreenNavigator {
    fun navigateUp()

    fun openUserProfile(userId: String)
}
