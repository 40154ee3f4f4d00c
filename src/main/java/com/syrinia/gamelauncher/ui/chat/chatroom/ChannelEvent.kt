/*
 * Closed set of one-shot outcomes a chat channel screen reports, such as deletion, invite results,
 * message send states and the friend limit. Because it is sealed and holds only objects, a when
 * over it can be exhaustive without an else branch.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

sealed class ChannelEvent {
    object OnChannelDeleted : ChannelEvent()

    object OnChannelNotFound : ChannelEvent()

    object OnInviteUnknownError : ChannelEvent()

    object OnInvited : ChannelEvent()

    object OnMessageDeleted : ChannelEvent()

    object OnMessageEmpty : ChannelEvent()

    object OnMessageSendRequested : ChannelEvent()

    object OnMessageSendTooFast : ChannelEvent()

    object OnSelfReachedFriendLimit : ChannelEvent()
}
