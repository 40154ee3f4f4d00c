/*
 * Turns a stream of Store responses into nullable profiles by forwarding each response downstream
 * as its data, or as null when it carries no data.
 */
package com.syrinia.gamelauncher.session

import com.dropbox.android.external.store4.StoreResponse
import com.syrinia.core_repo.user.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class ObserveUserMeCollector(
    private val downstream: FlowCollector<UserProfile?>,
) : FlowCollector<StoreResponse<UserProfile>> {
    override suspend fun emit(value: StoreResponse<UserProfile>) {
        downstream.emit(value.dataOrNull())
    }
}
