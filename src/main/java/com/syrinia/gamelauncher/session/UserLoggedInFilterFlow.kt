/*
 * Exposes a user-state flow with Initializing states removed. Each collect call subscribes to the
 * source through UserLoggedInFilterCollector.
 */
package com.syrinia.gamelauncher.session

import com.syrinia.core_repo.user.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserLoggedInFilterFlow(
    private val source: Flow<UserState>,
) : Flow<UserState> {
    override suspend fun collect(collector: FlowCollector<UserState>) {
        source.collect(UserLoggedInFilterCollector(collector))
    }
}
