package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stateless mapper; emit suspends until the downstream collector has handled each value.
 */
class ChatHintCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<MainViewState> {
    override suspend fun emit(value: MainViewState) {
        // Emit the chat hint value (true/false) to the next stage
        downstream.emit(value.showChatHint)
    }
}
