/*
 * Waits on readyDeferred, then switches the channel state to Ready whatever Boolean was received.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

class ReadyStateLambda(private val model: ChannelViewModel) :
    suspend (Boolean) -> Unit {

    override suspend fun invoke(value: Boolean) {
        model.readyDeferred.await()
        model.setState { copyState(ChatChannelState.Ready) }
    }
}
