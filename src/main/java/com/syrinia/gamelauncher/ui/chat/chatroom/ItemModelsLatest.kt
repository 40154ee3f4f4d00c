/*
 * Adapts a MessagePaginator into a suspend function that forwards every message list from
 * observeItemModels into the given collector, and returns only once that flow completes.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core_repo.chat.message.MessageEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ItemModelsLatest :
    suspend (FlowCollector<ImmutableList<MessageEntity>>, MessagePaginator) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<ImmutableList<MessageEntity>>,
        source: MessagePaginator
    ) = collector.emitAll(source.observeItemModels())
}
