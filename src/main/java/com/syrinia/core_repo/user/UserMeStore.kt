/*
 * Access to a single user profile, cached by a Store keyed by Unit.
 */
package com.syrinia.core_repo.user

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow

interface UserMeStore {
    /**
     * The emitted profile may be null, unlike the results of get and fresh.
     */
    fun stream(request: StoreRequest<Unit>): Flow<StoreResponse<UserProfile?>>
    suspend fun get(): UserProfile
    suspend fun fresh(): UserProfile
    suspend fun delete()

}
