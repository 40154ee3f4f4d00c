package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal class ProfileLaunchBlock(private val model: UserProfileViewModel) {
    /**
     * The two collectors run as children of the receiver scope, so this returns once they are
     * started and they are cancelled together with that scope.
     */
    suspend operator fun CoroutineScope.invoke() {
        launch {
            // Nothing is collected until a paginator is set; a new paginator cancels collection
            // from the previous one.
            val recentlyPlayedFlow = model.gameResumePaginator.filterNotNull()
                .transformLatest { emitAll(it.observeItemModels()) }
            model.collectAndSetState(recentlyPlayedFlow) {
                app.invitation.ui.GameResumeListUpdater(2)(this, it) as UserProfileViewState
            }
        }
        launch {
            val recentlyPlayedStateFlow = model.gameResumePaginator.filterNotNull()
                .transformLatest { emitAll(it.observePagingState()) }
            model.collectAndSetState(recentlyPlayedStateFlow) {
                copy(profileContentViewState = profileContentViewState.copy(isGameResumeListAppending = it.isAppending))
            }
        }
    }
}
