/*
 * Each collect call collects the upstream flow again and wraps the caller's collector in
 * ObserveNewMessagesCollector. Mapping and own-message filtering therefore run only during
 * collection, once for each collector.
 */
package com.syrinia.core_repo.chat.message

import com.syrinia.core_repo.chat.firestore.model.MessageObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveNewMessagesFlow(private val upstream: Flow<List<MessageObject>>, private val impl: MessageRepoImpl) :
    Flow<List<MessageEntity>> {
    override suspend fun collect(collector: FlowCollector<List<MessageEntity>>) {
        upstream.collect(
            ObserveNewMessagesCollector(collector, impl),
        )
    }
}
