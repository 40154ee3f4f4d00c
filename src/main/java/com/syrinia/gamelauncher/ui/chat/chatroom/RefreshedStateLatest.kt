/*
 * Adapts a MessagePaginator into a suspend function that forwards its refreshed-state Booleans
 * into the collector until that flow completes.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RefreshedStateLatest :
    suspend (FlowCollector<Boolean>, MessagePaginator) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>, source: MessagePaginator) =
        collector.emitAll(source.observeRefreshedState())
}
