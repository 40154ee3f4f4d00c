/*
 * Passes each string downstream only when the view model's current user state allows it.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.FlowCollector

internal class UserStateFilterCollector(
        private val collector: FlowCollector<String>,
        private val viewModel: UserProfileViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val state = viewModel.state.value
        // && binds before ||, so credential users always pass; anonymous users pass only when
        // isUserMe is false.
        if (!state.isUserMe && state.userState.isAnonymousUser || state.userState.isCredentialUser) collector.emit(value)
    }
}
