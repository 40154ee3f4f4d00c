/*
 * Wraps the listener as a four-string function, relaying user, sender, id and chat room, in that
 * order, to onChatClick.
 */
package com.syrinia.gamelauncher.ui.notification

class ChatClickForwarder(private val listener: OnNotificationItemClickListener) : (String, String, String, String) -> Unit {
    override fun invoke(userId: String, senderId: String, id: String, chatRoom: String) = listener.onChatClick(userId, senderId, id, chatRoom)
}
