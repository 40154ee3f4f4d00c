/*
 * Shows a Google sign-in button that gets a Google ID token from the Credential Manager, turns it
 * into a Firebase credential and signs in to Firebase Auth. A tap launches a coroutine in
 * GoogleLoginButton, which calls handleCredentialResponse to convert the picker's response and
 * handleGoogleSignInResult to do the Firebase sign-in; any thrown error goes to
 * handleSignInFailure. On every path a SessionState is offered to SessionSignal, and onSuccess
 * runs only after Firebase returned a user.
 */
package com.syrinia.gamelauncher.ui.login.compose

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

@Composable
fun GoogleLoginButton(
    onSuccess: () -> Unit
) {
    val context = LocalContext.current
    // Read here, during composition, because stringResource is composable and cannot be called
    // inside onClick; the Google option is built with this web client ID.
    val clientId = stringResource(R.string.default_web_client_id)
    val coroutineScope = rememberCoroutineScope()
    // Keyed on context, so the manager is built once and rebuilt only if the Context changes.
    val credentialManager = remember(context) { CredentialManager.create(context) }

    LoginButton(
        name = "Google",
        icon = painterResource(id = R.drawable.google),
        color = Color(0xFFDA4D22),
        onClick = {
            coroutineScope.launch {
                val signInWithGoogleOption = GetSignInWithGoogleOption
                    .Builder(clientId)
                    .build()
                val request = GetCredentialRequest.Builder()
                    .addCredentialOption(signInWithGoogleOption)
                    .build()
                // Also catches what the Firebase sign-in throws, such as a
                // FirebaseAuthUserCollisionException surfaced by await, and sends it to
                // handleSignInFailure.
                runCatching {
                    // Suspends on the tapped button's coroutine until the credential picker returns a
                    // response; its failure (no account: NoCredentialException) is a failed sign-in.
                    val response = credentialManager.getCredential(context, request)
                    // Null means the response held no usable Google ID token, so a plain Throwable
                    // is made up to report it.
                    val credential = handleCredentialResponse(response)
                    if (credential == null) {
                        handleSignInFailure(context, Throwable("login failed"))
                    } else {
                        // Runs only once signInWithCredential has given a user.
                        if (handleGoogleSignInResult(credential)) onSuccess()
                    }
                }.onFailure { e ->
                    handleSignInFailure(context, e)
                }
            }
        }
    )
}

/**
 * Returns true only when Firebase gave back a user; both outcomes are also published to
 * SessionSignal. A failed task makes await throw, so errors bypass this body and reach the
 * caller's onFailure.
 */
private suspend fun handleGoogleSignInResult(credential: AuthCredential): Boolean {
    val firebaseAuth = Firebase.auth
    val googleSignInResult = firebaseAuth.signInWithCredential(credential).await()

    val firebaseUser = googleSignInResult.user
    if (firebaseUser != null) {
        val isNewAccount = googleSignInResult.additionalUserInfo?.isNewUser ?: false

        // Take the first provider entry that actually carries a display name / e-mail.
        val name = firebaseUser.providerData.firstOrNull() { it.displayName.isNullOrEmpty().not() }?.displayName
        // Picked independently of the name, so the two may come from different provider entries;
        // when no entry has a value, orEmpty stores an empty string.
        val email = firebaseUser.providerData.firstOrNull() { it.email.isNullOrEmpty().not() }?.email
        val userProfile = UserProfile(
            uid = firebaseUser.uid,
            displayName = name.orEmpty(),
            email = email.orEmpty(),
            signIn = "GoogleSignIn",
            null
        )
        SessionSignal.offer(
            SessionState.AuthSuccess(
                userProfile = userProfile,
                isNewUser = isNewAccount
            )
        )
    } else {
        SessionSignal.offer(
            SessionState.SignInFail(
                throwable = Throwable("authResult user is null")
            )
        )
    }
    return firebaseUser != null
}

/**
 * A collision error gets a long toast and is wrapped before it is published; any other error is
 * logged and published unchanged.
 */
private fun handleSignInFailure(context: Context, e: Throwable) {
    when (e) {
        is FirebaseAuthUserCollisionException -> {
            Toast.makeText(context, R.string.sign_up_account_already_exists, Toast.LENGTH_LONG)
                .show()
            SessionSignal.offer(
                SessionState.SignInFail(
                    throwable = Throwable(e)
                )
            )
        }
        else -> {
            Timber.e(Throwable(e))
            SessionSignal.offer(
                SessionState.SignInFail(
                    throwable = e
                )
            )
        }
    }
}

/**
 * Returns a Firebase credential only for a custom credential of the Google ID token type whose
 * data parses; every other response yields null.
 */
fun handleCredentialResponse(response: GetCredentialResponse): AuthCredential? {
    val credential = response.credential
    if (credential is CustomCredential) {
        if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            try {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                val token = googleIdTokenCredential.idToken
                return GoogleAuthProvider.getCredential(token, null)
            } catch (e: GoogleIdTokenParsingException) {
                Timber.e("Received an invalid google id token response - $e")
            }
        } else {
            // Catch any unrecognized credential type here.
            val typeStr = "Unexpected type of credential - "
            Timber.e("$typeStr${credential.type}")
        }
    }
    // Reached whenever nothing was returned above: a non-custom credential, a token that failed to
    // parse, or an unknown custom type, which is then logged a second time.
    val typeStr = "Unexpected type of credential - "
    Timber.e("$typeStr${response.credential.type}")
    return null
}
