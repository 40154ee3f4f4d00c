/*
 * Keeps the reels state in step with hidden-content events: run collects the repository's string
 * stream and folds each value into the current state.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import app.compose2.ReelsMultiAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HiddenContentObserver(
    private val model: ForumReelsViewModel
) {

    suspend fun run() {
        val flow: Flow<String> = model.userContentRepo.observeHiddenContent()
        val collector: FlowCollector<String> = HiddenContentCollector(model)
        flow.collect(collector)
    }

    private class HiddenContentCollector(private val model: ForumReelsViewModel) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Each value rebuilds the state from the current one, and the cast throws if the
            // action returns another type.
            model.setState { ReelsMultiAction(0, model, value)(this) as ForumReelsViewState }
        }
    }
}
