/*
 * Streams the item models of whatever paginator reelsPaginator holds into the view state through
 * ReelsStateReducer, suspending while collection runs.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class ProfileReelsBlock(private val model: UserProfileViewModel) {
    suspend operator fun invoke() {
        // A new paginator cancels the previous one's stream.
        val itemFlow = model.reelsPaginator.transformLatest { paginator ->
            emitAll(paginator.observeItemModels())
        }
        model.collectAndSetState(
            itemFlow, model.ReelsStateReducer()
        )
    }

}
