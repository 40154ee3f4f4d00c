/*
 * Collects each non-null userProfile selected from state and resolves its game names.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.filterNotNull

private suspend fun UserProfileViewModel.observeGameNames() {
    selectObserve(UserProfileViewState::userProfile)
        .filterNotNull()
        .collect(GameNameCollector(this))
}
