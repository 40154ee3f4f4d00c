/*
 * Implements UserMeStore by passing each call to a Store keyed by Unit, so the store holds exactly
 * one profile entry. get returns cached data when present and fetches otherwise, fresh ignores
 * cached data and fetches, and delete clears the entry.
 */
package com.syrinia.gamelauncher.forum.cache

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import com.syrinia.gamelauncher.session.model.UserProfile
import kotlinx.coroutines.flow.Flow

class UserMeStoreInternal(
    impl: Store<Unit, UserProfile>
) : UserMeStore {
    private val store = impl
    override suspend fun delete() {
        store.clear(Unit)
    }

    override suspend fun fresh(): UserProfile {
        return store.fresh(Unit)
    }

    override suspend fun get(): UserProfile {
        return store.get(Unit)
    }

    override fun stream(request: StoreRequest<Unit>): Flow<StoreResponse<UserProfile>> {
        return store.stream(request)
    }

}
