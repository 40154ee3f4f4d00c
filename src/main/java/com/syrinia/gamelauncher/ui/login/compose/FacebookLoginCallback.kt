/*
 * Turns Facebook login outcomes into session states. Cancel and error offer SignInFail at once.
 * Success exchanges the Facebook access token for a Firebase credential in a coroutine on the
 * given scope. A signed-in Firebase user becomes a UserProfile, offered as AuthSuccess before
 * onLoggedIn runs, while a null user or any thrown error offers SignInFail instead.
 */
package com.syrinia.gamelauncher.ui.login.compose

import android.content.Context
import android.widget.Toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.core_repo.user.UserProfile
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Reports every outcome through SessionSignal. onLoggedIn runs only once Firebase has signed the user in.
 */
internal class FacebookLoginCallback(
    private val scope: CoroutineScope,
    private val context: Context,
    private val onLoggedIn: () -> Unit,
) : FacebookCallback<LoginResult> {

    override fun onCancel() {
        Timber.i("onCancel")
        SessionSignal.offer(SessionState.SignInFail(Throwable("login canceled")))
    }

    override fun onError(error: FacebookException) {
        Timber.e(error, "error facebook login callback")
        SessionSignal.offer(SessionState.SignInFail(Throwable(error.localizedMessage)))
    }

    override fun onSuccess(result: LoginResult) {
        Timber.d("onSuccess")
        // The Firebase sign-in suspends on await, so it runs in the scope's coroutine and
        // onSuccess itself returns right away.
        scope.launch {
            try {
                val token = result.accessToken
                Timber.d("Facebook access token received")
                val credential = FacebookAuthProvider.getCredential(token.token)
                val authResult = Firebase.auth.signInWithCredential(credential).await()
                val user = authResult.user
                if (user == null) {
                    SessionSignal.offer(SessionState.SignInFail(Throwable("authResult user is null")))
                } else {
                    // When additionalUserInfo is missing, the user counts as an existing user.
                    val isNewUser = authResult.additionalUserInfo?.isNewUser() ?: false
                    val data = user.providerData
                    // Takes the first provider entry whose display name is non-empty. For example,
                    // entries with names null and "X" give "X", and if no entry qualifies the
                    // result is an empty string. Email below follows the same rule.
                    val name = data.firstNotNullOfOrNull { it.displayName.takeIf {
                                    name -> name.isNullOrEmpty().not()
                            } } ?: ""
                    val email = data.firstNotNullOfOrNull { it.email.takeIf {
                                    email -> email.isNullOrEmpty().not()
                            } } ?: ""
                    Timber.d("user provider ${user.providerId}, ${data.map { "${it.providerId}${it.email}" }}")
                    // The fifth field is passed as null, and the provider tag is always
                    // FacebookSignIn.
                    val provider = UserProfile(user.uid, name, email, "FacebookSignIn", null)
                    SessionSignal.offer(SessionState.AuthSuccess(provider, isNewUser))
                    // Runs only after AuthSuccess has been offered, and never on the failure
                    // paths.
                    onLoggedIn()
                }
            } catch (error: Throwable) {
                // A collision shows a long toast and wraps the error in a new Throwable. Other
                // errors are logged and offered as they are.
                when (error) {
                    is FirebaseAuthUserCollisionException -> {
                        Toast.makeText(context, R.string.sign_up_account_already_exists, Toast.LENGTH_LONG).show()
                        SessionSignal.offer(SessionState.SignInFail(Throwable(error)))
                    }
                    else -> {
                        Timber.e(Throwable(error))
                        SessionSignal.offer(SessionState.SignInFail(error))
                    }
                }
            }
        }
    }
}
