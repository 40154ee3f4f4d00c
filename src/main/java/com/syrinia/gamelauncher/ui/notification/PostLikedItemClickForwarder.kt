/*
 * Wraps the listener as a two-string function, sending the post id, then the user id, to
 * onPostLikedItemClick.
 */
package com.syrinia.gamelauncher.ui.notification

class PostLikedItemClickForwarder(private val listener: OnNotificationItemClickListener) : (String, String) -> Unit {
    override fun invoke(postId: String, userId: String) = listener.onPostLikedItemClick(postId, userId)
}
