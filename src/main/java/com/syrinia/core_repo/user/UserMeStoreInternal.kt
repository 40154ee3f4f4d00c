/*
 * Adapts a Store4 Store to UserMeStore by passing Unit as the key in every call, so it holds only
 * one profile.
 */
package com.syrinia.core_repo.user

import com.dropbox.android.external.store4.ExperimentalStoreApi
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalStoreApi::class)
class UserMeStoreInternal(
    private val impl: Store<Unit, UserProfile>,
) : UserMeStore {
    override fun stream(request: StoreRequest<Unit>): Flow<StoreResponse<UserProfile?>> = impl.stream(request)
    /**
     * get returns cached data when present and fetches otherwise; fresh skips the caches and
     * fetches, then updates them.
     */
    override suspend fun get(): UserProfile = impl.get(Unit)
    override suspend fun fresh(): UserProfile = impl.fresh(Unit)
    /**
     * Clears both cached and persisted data for the Unit key.
     */
    override suspend fun delete() = impl.clear(Unit)
}
