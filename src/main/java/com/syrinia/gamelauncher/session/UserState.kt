/*
 * Fixed set of session states; Blocked keeps the profile, and NotSignedIn carries none.
 */
package com.syrinia.gamelauncher.session

import com.syrinia.gamelauncher.session.model.UserProfile

sealed class UserState {

    data class SignedIn(val user: UserProfile) : UserState()

    data class Blocked(val user: UserProfile) : UserState()

    object NotSignedIn : UserState()

}
