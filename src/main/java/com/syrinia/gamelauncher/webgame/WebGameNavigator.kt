/*
 * Declares the navigation a web game screen can request, including sharing an achievement
 * screenshot.
 */
package com.syrinia.gamelauncher.webgame

import android.net.Uri

interface WebGameNavigator {
    fun openUserProfile(
        userId: String,
    )
    fun openLeaderboard()
    fun publishAchievement(
        gameId: String,
        text: String,
        screenshotUri: Uri
    )
    fun navigateUp()
}
