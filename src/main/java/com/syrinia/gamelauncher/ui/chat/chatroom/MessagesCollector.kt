/*
 * Turns each list of message entities into screen items and writes them into the view model's
 * state. Every entity is mapped, and failed sends are split off. The remaining messages are
 * grouped by calendar day with a date marker, and the combined list replaces the state's items.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core_repo.chat.message.MessageEntity
import com.syrinia.core_repo.chat.message.MessageSendState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.collections.immutable.ImmutableList
import org.threeten.bp.temporal.ChronoUnit

class MessagesCollector(private val model: ChannelViewModel) :
    FlowCollector<ImmutableList<MessageEntity>> {

    override suspend fun emit(value: ImmutableList<MessageEntity>) =
        collectMessages(value)

    private suspend fun collectMessages(value: ImmutableList<MessageEntity>) {
        val messagesList = value.map { model.messageModelMapper.map(it) }

        // partition keeps the input order within each side.
        val (normal, failed) = messagesList.partition {
            it.messageEntity.sendState != MessageSendState.Failed
        }

        // Messages are grouped per day, each group followed by its date item
        val result = normal.groupBy { it.messageEntity.timestamp.truncatedTo(ChronoUnit.DAYS) }
            .flatMap { (date, messages) -> messages + MessageModel.Date(date) }

        // Failed messages come first, so [a(Mon), F, b(Tue)] gives [F, a, Date(Mon), b,
        // Date(Tue)].
        val final = failed + result

        model.setState { copy(items = final) }
    }
}
