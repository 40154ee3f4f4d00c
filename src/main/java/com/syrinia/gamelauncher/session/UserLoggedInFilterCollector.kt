/*
 * Drops Initializing user states and forwards every other state downstream unchanged, in the order
 * it arrives.
 */
package com.syrinia.gamelauncher.session

import com.syrinia.core_repo.user.UserState
import kotlinx.coroutines.flow.FlowCollector

class UserLoggedInFilterCollector(
    private val downstream: FlowCollector<UserState>,
) : FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        if (value !is UserState.Initializing) downstream.emit(value)
    }
}
