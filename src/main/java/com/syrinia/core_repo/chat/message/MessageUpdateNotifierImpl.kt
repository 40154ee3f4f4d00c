/*
 * Publishes message update events tagged with their channel id on one shared flow, and lets
 * callers observe either every channel or a single channel's events.
 */
package com.syrinia.core_repo.chat.message

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The implementation of [MessageUpdateNotifier]
 */
internal class MessageUpdateNotifierImpl
@Inject
constructor() : MessageUpdateNotifier {
    // Has no replay or buffer, so emit waits for every current subscriber, and an event sent while
    // nobody is subscribed is lost.
    private val updates = MutableSharedFlow<Pair<String, MessageUpdateEvent>>()

    override suspend fun notifyMessageUpdate(channelId: String, event: MessageUpdateEvent) {
        updates.emit(channelId to event)
    }

    override fun observeMessageUpdate(): Flow<Pair<String, MessageUpdateEvent>> {
        return updates
    }

    override fun observeMessageUpdate(channelId: String): Flow<MessageUpdateEvent> {
        return updates.filter { it.first == channelId }.map { it.second }
    }
}
