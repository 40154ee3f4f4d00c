/*
 * Sends each collected string through ChannelViewModel.sendMessage, and the next string waits
 * until that call returns.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import kotlinx.coroutines.flow.FlowCollector

class MessageSendCollector(private val model: ChannelViewModel) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        model.sendMessage(value)
    }
}
