/*
 * Receives each profile and forwards only its bio to the downstream collector, keeping their
 * order.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile
import kotlinx.coroutines.flow.FlowCollector

internal class BioMapCollector(private val collector: FlowCollector<String?>) : FlowCollector<UserProfile> {
    override suspend fun emit(value: UserProfile) {
        collector.emit(value.bio)
    }
}
