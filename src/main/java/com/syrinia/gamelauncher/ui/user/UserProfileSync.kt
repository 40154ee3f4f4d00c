/*
 * Replaces the game-resume paginator with a fresh one from the factory each time the profile's uid
 * changes.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class UserProfileSync(private val model: UserProfileViewModel) {

    suspend fun run() {
        // Profile updates that keep the same uid reuse the existing paginator, and a null profile
        // changes nothing.
        model.selectObserve(UserProfileViewState::userProfile)
            .filterNotNull()
            .map { it.uid }
            .distinctUntilChanged()
            .collectLatest {
                model.gameResumePaginator.value = model.gameResumePaginatorFactory.create(it, model.fromBottomNav)
            }
    }
}
