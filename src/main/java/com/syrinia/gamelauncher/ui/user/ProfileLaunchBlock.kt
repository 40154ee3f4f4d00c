package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

internal class ProfileLaunchBlock(private val model: UserProfileViewModel) {
    /**
     * The three collectors run as children of the receiver scope, so this returns once they are
     * started and they are cancelled together with that scope.
     */
    suspend operator fun CoroutineScope.invoke() {
        launch { model.ProfileHeaderLoader().invoke() }
        launch {
            // Nothing is collected until a paginator is set; a new paginator cancels collection
            // from the previous one.
            val recentlyPlayedFlow = model.mediaPaginator.filterNotNull()
                .transformLatest(ProfilePostsFlatMap())
            model.collectAndSetState(
                recentlyPlayedFlow, app.invitation.ui.GameResumeListUpdater()
            )
        }
        launch {
            val recentlyPlayedStateFlow = model.mediaPaginator.filterNotNull()
                .transformLatest { emitAll(it.observePagingState()) }
            model.collectAndSetState(
                recentlyPlayedStateFlow, app.ui.callbacks4.StateReducer()
            )
        }
    }
}
