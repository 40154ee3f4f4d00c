/*
 * Keeps the view state's userProfile fed from the repository for the viewed userId, restarting
 * that observation each time a new accepted user state arrives.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

class UserStateSync(private val model: UserProfileViewModel) {

    suspend fun run() {
        // Only credential states pass, plus anonymous ones when the viewed user is not me;
        // repeated states are dropped.
        val userProfiles = model.selectObserve(UserProfileViewState::userState)
            .filterNotNull()
            .filter {
                (!model.state.value.isUserMe && it.isAnonymousUser) || it.isCredentialUser
            }.distinctUntilChanged()
            .transformLatest {
                // transformLatest cancels the previous repository observation, so only the newest
                // state's stream sets the profile; a null userId throws here.
                val userId = requireNotNull(model.state.value.userId)
                Timber.d("userId $userId profile change")
                // An anonymous own user has no profile to observe
                val flow = if (model.state.value.isUserMe && it.isAnonymousUser)
                    flowOf(null)
                else
                    model.userRepo.observeUser(userId)
                emitAll(flow)
            }
        model.collectAndSetState(userProfiles) { copy(userProfile = it) }
    }
}
