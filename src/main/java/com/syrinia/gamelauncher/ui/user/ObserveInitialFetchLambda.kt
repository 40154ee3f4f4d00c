/*
 * Starts the first profile fetch once a non-null profile appears in the view state, using the tab
 * chosen by ytTabRequested.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take

class ObserveInitialFetchLambda(
    private val model: UserProfileViewModel,
) {
    suspend operator fun invoke() {
        // The same value is used as both the page index and the fetch mode: 3 when the YouTube tab
        // was requested, 0 otherwise.
        val fetchMode = if (model.ytTabRequested) 3 else 0
        val collector = InitialFetchCollector(fetchMode, model)

        model.setState { copy(pageIndex = fetchMode) }
        // take(1) ends collection after the first non-null profile, so the refresh runs once.
        model.selectObserve(UserProfileGetter)
            .filterNotNull()
            .take(1)
            .collect(collector)
    }
}
