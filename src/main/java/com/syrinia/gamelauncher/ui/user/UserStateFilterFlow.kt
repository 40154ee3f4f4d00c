/*
 * Wraps a string stream so that its values reach a collector only while the view model's user
 * state permits it.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserStateFilterFlow(
        private val flow: Flow<String>,
        private val viewModel: UserProfileViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Checking is left to UserStateFilterCollector.
        flow.collect(UserStateFilterCollector(collector, viewModel))
    }
}
