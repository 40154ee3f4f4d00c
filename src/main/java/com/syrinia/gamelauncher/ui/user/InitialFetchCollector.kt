/*
 * Collects user profiles, logging each emitted uid and asking the view model to refresh that uid
 * with the fetch mode fixed at construction.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class InitialFetchCollector(
    private val fetchMode: Int,
    private val model: UserProfileViewModel,
) : FlowCollector<UserProfile> {

    override suspend fun emit(value: UserProfile) {
        Timber.d("initial fetch userId ${value.uid}")
        model.refresh(fetchMode, value.uid)
    }
}
