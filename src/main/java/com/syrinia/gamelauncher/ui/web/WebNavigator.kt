/*
 * Navigation targets that the JavaScript bridge forwards web-page requests to.
 */
package com.syrinia.gamelauncher.ui.web

interface WebNavigator {

    fun closeWeb()

    fun openGameProfile(gameId: String)

    fun openLogin()

    fun openReelPublisher()

    fun openUserProfile(userId: String)

    fun openReel(reelId: String)
}
