/*
 * Forwards a video id to the navigator, which opens the YouTube player.
 */
package com.syrinia.gamelauncher.ui.forum.community

class YTPlayerRef(
    private val navigator: CommunityNavigator
) : (String) -> Unit {

    override fun invoke(videoId: String) {
        return navigator.openYTPlayer(videoId)
    }

}
