/*
 * Copies the current paginator's item models into the reels state, and drops the old stream
 * whenever a new paginator is emitted.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun ForumReelsViewModel.ObserveItemModels(){
    paginatorState
        .flatMapLatest { paginator -> paginator.observeItemModels() }
        .collectLatest { itemModels->
            setState { copy(reels = itemModels) }
        }
}
