/*
 * Exposes a Store response flow as a flow of nullable profiles. Each collect call subscribes to
 * the source anew, passing values through ObserveUserMeCollector.
 */
package com.syrinia.gamelauncher.session

import com.dropbox.android.external.store4.StoreResponse
import com.syrinia.core_repo.user.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserMeFlow(
    private val source: Flow<StoreResponse<UserProfile>>,
) : Flow<UserProfile?> {
    override suspend fun collect(collector: FlowCollector<UserProfile?>) {
        source.collect(ObserveUserMeCollector(collector))
    }
}
