package com.syrinia.gamelauncher.ui.chat.chatroom

/**
 * What the channel info header shows of a channel: its title and avatar.
 */
data class Channel(
    val name: String,
    val photoUrl: String?,
)
