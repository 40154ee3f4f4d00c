/*
 * Adapts the listener to a one-string function that passes each video URL to onYouTubeItemClick.
 */
package com.syrinia.gamelauncher.ui.notification

class YouTubeItemClickForwarder(private val listener: OnNotificationItemClickListener) : (String) -> Unit {
    override fun invoke(videoUrl: String) = listener.onYouTubeItemClick(videoUrl)
}
