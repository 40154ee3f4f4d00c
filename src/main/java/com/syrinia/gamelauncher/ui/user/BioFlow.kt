/*
 * Turns a stream of user profiles into a stream of their bios, which may be null.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core_repo.user.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BioFlow(private val flow: Flow<UserProfile>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call starts a fresh collection of the wrapped profile flow.
        flow.collect(BioMapCollector(collector))
    }
}
