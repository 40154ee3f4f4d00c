/*
 * Navigation actions: going back, opening ZendeNex for a video, switching to the forum.
 */
package com.syrinia.gamelauncher.ui.player

interface VideoPlayerNavigator {
    fun onNavigateUp()
    fun openZendeNex(videoUri: String, mediaStoreId: Long)
    fun onNavigateToForum()
}
