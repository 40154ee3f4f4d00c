/*
 * Copies the current paginator's load state into the view model state, switching streams when the
 * paginator changes.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun ForumReelsViewModel.ObserveLoadStates(){
    paginatorState
        .flatMapLatest { paginator -> paginator.observePagingLoadState() }
        .collectLatest {loadState->

            gameIdReady.await()
            // The wait on gameIdReady comes first, and collectLatest cancels it when a newer load
            // state arrives, so only the latest one is applied.
            setState { copy(loadState = loadState) }

        }
}
