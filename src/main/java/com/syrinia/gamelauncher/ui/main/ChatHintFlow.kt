package com.syrinia.gamelauncher.ui.main

import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow transformation that emits a boolean value indicating whether a chat hint should be shown.
 *
 * This flow listens to a stream of [MainViewState] objects and extracts the `showChatHint`
 * property from each state, emitting it as a boolean.
 *
 * @param source The upstream [Flow] of [MainViewState] objects.
 */
class ChatHintFlow(private val source: Flow<MainViewState>) : Flow<Boolean> {
    /**
     * Each collection gets its own ChatHintCollector, so concurrent collectors share nothing;
     * values pass through unchanged and are not deduplicated.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ChatHintCollector(collector))
    }
}
