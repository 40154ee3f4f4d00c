/*
 * Declares the navigation actions the reel publish selector can request; backToRoot defaults to
 * false.
 */
package com.syrinia.gamelauncher.ui.reels.publish

interface ReelPublishSelectorNavigator {
    fun onNavigateUp(backToRoot: Boolean = false)
    fun openGameProfile(gameId: String, gameName: String)
    fun openVideoPlayer(fileName: String, uri: String)
    fun openZendeNex()
}
