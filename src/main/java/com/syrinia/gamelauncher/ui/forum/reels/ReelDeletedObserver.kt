/*
 * Keeps the reels state in step with deletions: run collects deleted reel ids and folds each one
 * into the current state through setState.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import app.ui.lambdas3.DispatchLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReelDeletedObserver(
    private val model: ForumReelsViewModel
) {

    suspend fun run() {
        val flow: Flow<String> = model.reelRepo.observeReelDeleted()
        val collector: FlowCollector<String> = DeletedReelIdCollector(model)
        // collect keeps run suspended until the stream completes or the calling coroutine is
        // cancelled.
        flow.collect(collector)
    }

    private class DeletedReelIdCollector(private val model: ForumReelsViewModel) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            model.setState { DispatchLambda(1, model, value)(this) as ForumReelsViewState }
        }
    }
}
