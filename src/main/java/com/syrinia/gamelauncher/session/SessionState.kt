/*
 * Models the sign-in and sign-out lifecycle as a closed set of states, so a `when` over
 * SessionState must handle every case; LOGIN, PARTIAL_LOGIN, GUEST and LOGOUT also implement
 * Level.
 */
package com.syrinia.gamelauncher.session

import androidx.compose.runtime.Immutable
import com.syrinia.core_repo.user.UserProfile

/**
 * Tells Compose these values don't change after construction, so it can skip recomposition when an
 * equal state arrives.
 */
@Immutable
sealed class SessionState {
    data object Idle : SessionState() {
        override fun toString() = "Idle"
    }

    data class StartSignIn(val provider: String) : SessionState()

    data class SignInFail(val throwable: Throwable) : SessionState()

    data class SignInSuccess(val userProfile: UserProfile, val isNewUser: Boolean) :
        SessionState()

    /**
     * Holds the same fields as SignInSuccess, but as a separate type, so a `when` can tell the two
     * apart.
     */
    data class AuthSuccess(val userProfile: UserProfile, val isNewUser: Boolean) : SessionState()

    data object SignOutSuccess : SessionState() {
        override fun toString() = "SignOutSuccess"
    }

    data class SignOutFailed(val throwable: Throwable) : SessionState()

    data object StartSignOut : SessionState() {
        override fun toString() = "StartSignOut"
    }

    /**
     * The login level MainViewState.sessionState holds (MainActivity's tab bar switches on it): a
     * credential user, a blocked one, an anonymous one, or no user.
     */
    sealed interface Level

    data object LOGIN : SessionState(), Level

    data object PARTIAL_LOGIN : SessionState(), Level

    data object GUEST : SessionState(), Level

    data object LOGOUT : SessionState(), Level
}
