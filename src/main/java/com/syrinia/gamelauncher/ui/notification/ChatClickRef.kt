package com.syrinia.gamelauncher.ui.notification

class ChatClickRef(
    private val listener: OnNotificationItemClickListener,
) : (String, String, String, String) -> Unit {
    override fun invoke(
        id: String,
        channelId: String,
        channelName: String,
        userId: String
    ) {
        listener.onChatClick(id, channelId, channelName, userId)
    }
}
