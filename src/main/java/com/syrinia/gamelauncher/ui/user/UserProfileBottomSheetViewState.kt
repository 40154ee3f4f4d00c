/*
 * Holds an immutable snapshot of what the user profile bottom sheet shows. The defaults describe a
 * loading sheet for the viewer's own profile, with no profile data and a user who is not signed
 * in.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.compose.ui.widget.PlayingStatus
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.user.profile.ProfileContentViewState
import kotlinx.collections.immutable.ImmutableList

/**
 * As a data class it is changed through copy(). isLoggedIn is declared in the body, so it is left
 * out of equals and copy and is worked out from userState on each read.
 */
data class UserProfileBottomSheetViewState(
    val userId: String? = null,
    val profileContentViewState: ProfileContentViewState = ProfileContentViewState.LOADING,
    val isUserMe: Boolean = true,
    val userProfile: UserProfile? = null,
    val playingStatus: PlayingStatus? = null,
    val checkedFriendIntro: Boolean = false,
    val friendLimit: Int = 10,
    val mutualGames: ImmutableList<GameInfo>? = null,
    val userState: UserState = UserState.NotSignedIn(),
    val isUserBlocked: Boolean = false
) {
    /** Only a signed-in, non-anonymous user may follow, befriend or chat. */
    val isLoggedIn: Boolean get() = userState.isCredentialUser
}
