/*
 * Models a user session as one of four states: not signed in with an optional error, initializing,
 * signed in either anonymously or with a credential, or blocked. The shared getters derive the
 * user id and the login flags from whichever state holds.
 */
package com.syrinia.core_repo.user

import androidx.compose.runtime.Immutable

@Immutable
sealed class UserState {
    data class NotSignedIn(val error: Throwable? = null) : UserState()

    data object Initializing : UserState() {
        override fun toString(): String = "Initializing"
    }

    data class SignedIn(val user: UserProfile, val isAnonymous: Boolean = false) : UserState() {
        override fun toString(): String = "SignedIn(user=$user, isAnonymous=$isAnonymous)"
    }

    data class Blocked(val user: UserProfile) : UserState()

    /**
     * Blocked also carries a user, yet it yields null here.
     */
    val userId: String? get() = (this as? SignedIn)?.user?.uid

    val isAnonymousUser: Boolean get() = this is SignedIn && this.isAnonymous

    val isCredentialUser: Boolean get() = this is SignedIn && !this.isAnonymous

    /** Logged in means signed in with a credential; an anonymous session asks for login first. */
    val isLoggedIn: Boolean get() = isCredentialUser

    val isNotSignedInOrInitialized: Boolean get() = this is NotSignedIn || this is Initializing
}
