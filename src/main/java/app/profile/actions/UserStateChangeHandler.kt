/*
 * Folds a new sign-in state into the profile view state and returns an updated copy. It also
 * refreshes the subscription sheet's login flag and recomputes whether the profile is the user's
 * own.
 */
package app.profile.actions

import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import timber.log.Timber

class UserStateChangeHandler(private val viewModel: UserProfileViewModel) : (UserProfileViewState, UserState) -> UserProfileViewState {
    override fun invoke(userState: UserProfileViewState, signedState: UserState): UserProfileViewState {
        Timber.d("userState change " + signedState)
        // From bottom navigation the id is the signed-in user's uid, which is null when
        // signedState is not SignedIn. In every other case the userId already in the state is
        // kept.
        val userIdFromAuth = if (userState.fromBottomNav) {
            val signedInState = (signedState as? UserState.SignedIn)
            signedInState?.user?.uid
        } else {
            userState.userId
        }


        // 更新订阅面板的登录状态
        val updatedSubscriptionSheetViewState = userState.subscriptionSheetViewState.copy(
            isUserLoggedIn = signedState.isCredentialUser
        )

        // isUserMe is always true from bottom navigation or when the id is null. Only an explicit
        // id such as "u2" is checked with userSession.isMe.
        return userState.copy(
            isUserMe = userState.fromBottomNav || userIdFromAuth == null || viewModel.userSession.isMe(userIdFromAuth),
            userState = signedState,
            userId = userIdFromAuth,
            subscriptionSheetViewState = updatedSubscriptionSheetViewState
        )
    }
}
