/*
 * Streams the item models of whatever paginator postPaginator holds into the view state through a
 * reducer, suspending while collection runs.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class ProfileItemsBlock(private val model: UserProfileViewModel) {
    suspend operator fun invoke() {
        // A newly set paginator cancels the previous paginator's item stream.
        val itemFlow = model.postPaginator.transformLatest { paginator ->
            emitAll(paginator.observeItemModels())
        }
        model.collectAndSetState(
            itemFlow, app.ui.screens.UserProfileStateReducer()
        )
    }

}
