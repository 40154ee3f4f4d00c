/*
 * Signs in to Firebase Auth with the given credential and posts exactly one SessionState on
 * SessionSignal for each call. A failed sign-in posts SignInFail, after a long toast when the
 * account already exists. A success without a user also posts SignInFail. Otherwise it builds a
 * UserProfile from the provider entries and posts it in AuthSuccess with the new-account flag.
 */
package app.login.flow

import android.widget.Toast
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.login.GoogleLogin
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class GoogleCredentialSignInLambda(
    private val googleLogin: GoogleLogin,
    private val authCredential: AuthCredential,
) {
    suspend operator fun invoke() {
        // runCatching keeps an await failure as a Result, so exactly one of the failure or success
        // handlers below runs.
        val signInResult = runCatching {
            googleLogin.auth.signInWithCredential(authCredential).await()
        }
            .onFailure {
                if (it is FirebaseAuthUserCollisionException) {
                    Toast.makeText(
                        googleLogin.context,
                        com.syrinia.core.R.string.sign_up_account_already_exists,
                        Toast.LENGTH_LONG
                    ).show()
                    SessionSignal.offer(SessionState.SignInFail(Throwable(it)))
                } else {
                    Timber.e(Throwable(it))
                    SessionSignal.offer(SessionState.SignInFail(it))
                }
            }

        signInResult.onSuccess { result ->
            val user = requireNotNull(result.user) {
                // This posts the failure and then returns from invoke, so requireNotNull never
                // throws; the return is allowed because requireNotNull and onSuccess are inline.
                SessionSignal.offer(SessionState.SignInFail(Throwable("authResult user is null")));
                return
            }

            // When the additional user info is missing, the account counts as existing.
            val isNewAccount = result.additionalUserInfo?.isNewUser ?: false

            // The first provider entry with a non-empty value supplies the name and the e-mail
            val userProfile = UserProfile(
                uid = user.uid,
                displayName = user.providerData.find { it.displayName.isNullOrEmpty().not() }?.displayName.orEmpty(),
                email = user.providerData.find { it.email.isNullOrEmpty().not() }?.email.orEmpty(),
                signIn = googleLogin.provider,
                null,
                null,
                null,
                false,
                null,
            )

            SessionSignal.offer(SessionState.AuthSuccess(userProfile, isNewAccount))
        }
    }
}
