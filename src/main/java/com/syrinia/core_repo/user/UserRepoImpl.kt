/*
 * Serves user profiles through two stores: ids that userSession reports as the current user go to
 * userMeStore, and all other ids go to userStore keyed by id. fetchUser always asks for fresh
 * data. getUser reads the cache first and returns null on failure. observeUser streams cached
 * values without forcing a refresh. When fetchUser returns a profile from userStore, or getUser
 * gets one whose origin is the fetcher, that profile's isFriend flag is copied into
 * friendshipCache.
 */
package com.syrinia.core_repo.user

import com.dropbox.android.external.store4.ResponseOrigin
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.syrinia.core_repo.friendship.FriendshipCache
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import timber.log.Timber

class UserRepoImpl @Inject constructor(
    private val userStore: Store<String, UserProfile>,
    private val userMeStore: UserMeStore,
    private val userSession: UserSession,
    private val friendshipCache: FriendshipCache,
) : UserRepo {

    override suspend fun clear() {
        userStore.clearAll()
    }

    override suspend fun clearUser(id: String) {
        userStore.clear(id)
    }

    override suspend fun fetchUser(id: String): UserProfile? {
        Timber.d("fetch user: id=$id, isMe=${userSession.isMe(id)}")



        if (userSession.isMe(id)) {
            return userMeStore.fresh()
        }


        // fresh goes to the fetcher rather than the cache, so each call here writes the fetched
        // isFriend value into friendshipCache.
        return userStore.fresh(id).also { user ->

            friendshipCache.updateFriend(user.uid, user.isFriend)
        }
    }

    override suspend fun getUser(id: String): UserProfile? {
        Timber.d("get user: id=$id, isMe=${userSession.isMe(id)}")
        // requireData throws on an Error response; that and any other failure except cancellation
        // are logged and turned into null.
        return try {
            if (userSession.isMe(id)) {
                userMeStore.get()
            } else {
                // A cached request without refresh serves stored data when present and fetches
                // only otherwise; dropping Loading and NoNewData makes first() wait for a Data or
                // Error response.
                userStore.stream(StoreRequest.cached(id, refresh = false))
                    .filterNot { it is StoreResponse.Loading || it is StoreResponse.NoNewData }
                    .first().let { response ->
                        val user = response.requireData()
                        // Profiles served from cache leave friendshipCache untouched.
                        if (response.origin == ResponseOrigin.Fetcher) {

                            friendshipCache.updateFriend(user.uid, user.isFriend)
                        }
                        user
                    }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled caller is not turned into a null result.
            if (e is CancellationException) throw e
            Timber.e(e, "get user error: id=$id")
            null
        }
    }

    override fun observeUser(id: String): Flow<UserProfile> {
        Timber.d("observe user: id=$id, isMe=${userSession.isMe(id)}")
        // dataOrNull gives null for Loading and Error responses, which filterNotNull drops, so
        // errors do not end the flow.
        return if (userSession.isMe(id)) {

            userMeStore.stream(StoreRequest.cached(Unit, refresh = false))
        } else {
            userStore.stream(StoreRequest.cached(id, refresh = false))
        }.map { response -> response.dataOrNull() }.filterNotNull()
    }
}
