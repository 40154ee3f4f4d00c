/*
 * Adapts a MessagePaginator into a suspend function that forwards every paging load state from
 * observePagingLoadState into the collector until that flow completes.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PagingLoadStateLatest :
    suspend (FlowCollector<Paginator.PagingState.LoadState>, MessagePaginator) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Paginator.PagingState.LoadState>,
        source: MessagePaginator
    ) = collector.emitAll(source.observePagingLoadState())
}
