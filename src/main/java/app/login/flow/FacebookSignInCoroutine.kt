/*
 * Exchanges a Facebook access token for a Firebase credential, signs in with it, and reports the
 * outcome only through SessionSignal, never through a return value. Every failure becomes a
 * SignInFail state, and an account collision also shows a long toast. On success it builds a
 * UserProfile from the provider data and emits AuthSuccess together with the new-user flag.
 */
package app.login.flow

import android.widget.Toast
import com.syrinia.core.R
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.login.FacebookLogin
import com.facebook.AccessToken
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import kotlinx.coroutines.tasks.await
import timber.log.Timber

suspend fun FacebookSignInCoroutine(token: AccessToken, login: FacebookLogin) {
    Timber.d("handleFacebookAccessToken:$token")

    val credential = FacebookAuthProvider.getCredential(token.token)
    runCatching {
        login.auth.signInWithCredential(credential).await()
    }.onFailure {
        when(it) {
            is FirebaseAuthUserCollisionException -> {
                Toast.makeText(login.context, R.string.sign_up_account_already_exists, Toast.LENGTH_LONG).show()
                SessionSignal.offer(
                    SessionState.SignInFail(
                        Throwable(it)
                    )
                )
            }
            else -> {
                Timber.e(Throwable(it))
                SessionSignal.offer(SessionState.SignInFail(it))
            }
        }
    }.onSuccess { authResult->
        val user = authResult.user
        // A successful sign-in with no user still counts as a failure; return@onSuccess leaves
        // only this lambda.
        if (user == null) {
            SessionSignal.offer(SessionState.SignInFail(Throwable("authResult user is null")))
            return@onSuccess
        }
        // Missing additional user info is treated as an existing user.
        val isNewUser = authResult.additionalUserInfo?.isNewUser ?: false

        // The first provider entry with a non-empty name is used, and the email is picked the same
        // way, so name and email may come from different entries.
        val facebookDisplayName = user.providerData
            .firstOrNull {
                it.displayName != null && it.displayName.isNullOrEmpty().not()
            }?.displayName
        val facebookEmail = user.providerData
            .firstOrNull {
                it.email != null && it.email.isNullOrEmpty().not()
            }?.email

        Timber.d("user provider ${user.providerId}, ${
            user.providerData.map { "${it.providerId}${it.email}" }
        }")

        val userProfile = UserProfile(
            uid = user.uid,
            displayName = facebookDisplayName ?: "",
            email = facebookEmail ?: "",
            signIn = login.provider,
            photoUrl = null
        )

        SessionSignal.offer(
            SessionState.AuthSuccess(
                userProfile = userProfile,
                isNewUser = isNewUser
            )
        )
    }
}
