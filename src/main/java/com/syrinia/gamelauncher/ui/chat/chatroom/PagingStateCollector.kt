/*
 * Watches paging load states for a missing channel, and any other state, including other errors,
 * is ignored.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.FlowCollector

class PagingStateCollector(private val model: ChannelViewModel) :
    FlowCollector<Paginator.PagingState.LoadState> {

    override suspend fun emit(value: Paginator.PagingState.LoadState) =
        handleLoadState(value)

    private suspend fun handleLoadState(value: Paginator.PagingState.LoadState) {
        if (value is Paginator.PagingState.LoadState.Error &&
            value.throwable is ChannelNotFoundException
        ) {
            // The state's loadState becomes Loading instead of the error, and only then is
            // OnChannelNotFound queued for the event consumer.
            model.setState { copy(loadState = Paginator.PagingState.LoadState.Loading) }
            model.eventQueue.push(ChannelEvent.OnChannelNotFound)
        }
    }
}
