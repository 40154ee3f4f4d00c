/*
 * Maps each incoming list of message objects to entities, sends the current user's own messages to
 * updateSuccessMessage, and passes only other senders' messages downstream.
 */
package com.syrinia.core_repo.chat.message

import com.syrinia.core_repo.chat.firestore.model.MessageObject

import kotlinx.coroutines.flow.FlowCollector

class ObserveNewMessagesCollector(private val collector: FlowCollector<List<MessageEntity>>, private val impl: MessageRepoImpl) :
    FlowCollector<List<MessageObject>> {

    override suspend fun emit(value: List<MessageObject>) {
        // This emits once for each upstream list, even when every item was filtered out, so
        // downstream can receive an empty list.
        collector.emit(
            value.mapNotNull { impl.mapper.map(it).let { newMessage ->
                // Own messages only confirm a pending send and are not emitted as new
                if (impl.userSession.isMe(newMessage.senderUserId.orEmpty())) {
                    impl.updateSuccessMessage(newMessage)
                    null
                } else {
                    newMessage
                }
            } },
        )
    }
}
