package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.runtime.MutableState

/**
 * A click callback that calls showMessageSendInfo with the held state and true.
 */
internal class MessageSendInfoClick(private val state: MutableState<Boolean>) : () -> Unit {

    override fun invoke() = showMessageSendInfo(state, true)
}
