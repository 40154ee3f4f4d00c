/*
 * Declares the current-user session contract: login state exposed as flows, lookups of the current
 * id and profile, profile updates, and login, logout and initialisation calls, mostly suspending.
 */
package com.syrinia.core_repo.user

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UserSession {

    fun userStateFlow(): StateFlow<UserState>

    fun userLoggedInFlow(): Flow<Boolean>

    fun observeUserMe(): Flow<UserProfile?>

    fun isMe(userId: String): Boolean

    fun isUserLoggedIn(): Boolean

    /**
     * includeAnonymous defaults to false.
     */
    suspend fun awaitUserSignedIn(includeAnonymous: Boolean = false)

    fun ensureUserLoggedIn()

    fun getCurrentUserId(): String?

    fun isUserAnonymous(): Boolean

    /**
     * cacheFirst defaults to true; a null result means no profile is returned.
     */
    suspend fun getCurrentUser(cacheFirst: Boolean = true): UserProfile?


    suspend fun updateUserName(name: String)

    suspend fun updateUserAvatar(url: String)

    suspend fun updateFcmToken(token: String)


    /**
     * name is required but nullable; the other fields default to null.
     */
    suspend fun updateUserProfile(name: String?, photoUrl: String? = null, coverUrl: String? = null, bio: String? = null)

    suspend fun loginUser(user: UserProfile, isNewUser: Boolean)

    suspend fun logout(activity: FragmentActivity)

    suspend fun initSessionState()

    suspend fun initUserState()

    suspend fun refreshUserMe(): UserProfile?
}
