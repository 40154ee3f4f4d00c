/*
 * Contract for the app's user session: starting it, logging in and out, publishing the state as a
 * flow, and reading or editing profile fields.
 */
package com.syrinia.gamelauncher.session

import androidx.fragment.app.FragmentActivity

import com.syrinia.gamelauncher.session.model.UserProfile

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

interface UserManager {

    suspend fun initUserState()

    fun isUserLoggedIn(): Boolean

    suspend fun loginUser(user: UserProfile)

    suspend fun logout(activity: FragmentActivity)

    /**
     * A StateFlow always holds a value, so each new collector gets the latest UserState at once.
     */
    @ExperimentalCoroutinesApi
    fun userStateFlow(): StateFlow<UserState>

    /**
     * Nullable because there may be no current user.
     */
    suspend fun getCurrentUser(cacheFirst: Boolean = true): UserProfile?

    suspend fun getUser(uid: String): UserProfile?

    suspend fun updateUserName(name: String)

    suspend fun updateUserAvatar(url: String)

    suspend fun setNotNewUser()

}
