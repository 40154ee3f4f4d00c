/*
 * Exposes one UserProfile held under a single cache key, with calls to clear it, force a refresh,
 * read it, or stream responses.
 */
package com.syrinia.gamelauncher.forum.cache

import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.syrinia.gamelauncher.session.model.UserProfile
import kotlinx.coroutines.flow.Flow

interface UserMeStore {
    suspend fun delete()
    suspend fun fresh(): UserProfile
    suspend fun get(): UserProfile
    fun stream(request: StoreRequest<Unit>): Flow<StoreResponse<UserProfile>>
}
