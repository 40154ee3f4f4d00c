/*
 * Runs Google sign-in and sign-out through Credential Manager and Firebase, and reports each stage
 * as a SessionState on SessionSignal. init keeps the activity only weakly and registers this
 * object as its lifecycle observer. login gets a Google credential, converts it with
 * handleCredentialResponse, then launches the Firebase step in the activity's lifecycleScope under
 * FirebaseAuthExceptionHandler. logout uses the same scope: it announces StartSignOut, clears
 * stored credentials, then signs out of Firebase, and LogoutExceptionHandler reports any failure.
 */
package com.syrinia.gamelauncher.ui.login

import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.login.flow.GoogleCredentialSignInLambda
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.login.compose.handleCredentialResponse
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class GoogleLogin @Inject constructor(
    @ApplicationContext val context: Context,
    val auth: FirebaseAuth
) : LoginDelegate, DefaultLifecycleObserver {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var weakActivity: WeakReference<FragmentActivity>

    override val provider: String
        get() = "GoogleSignIn"

    override fun init(activity: FragmentActivity) {
        weakActivity = WeakReference(activity)
        activity.lifecycle.addObserver(this)
    }

    override suspend fun login(activity: FragmentActivity) {
        Timber.d("login")
        // StartSignIn is published before the picker opens. Any exception from getCredential below
        // is thrown outside runCatching, so it goes to login's caller and no SignInFail is sent
        // from here.
        SessionSignal.offer(SessionState.StartSignIn(provider))
        val credentialManager = CredentialManager.create(context)
        val googleWebClientId = activity.getString(R.string.default_web_client_id)
        val googleIdOption = GetSignInWithGoogleOption.Builder(googleWebClientId).build()
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        val response = credentialManager.getCredential(
            context = context,
            request = request
        )
        // runCatching covers handleCredentialResponse and the launch call only. Failures inside
        // the launched coroutine go to FirebaseAuthExceptionHandler instead.
        runCatching {
            val credential = handleCredentialResponse(response)
            if (credential != null) {
                // Runs in the activity's scope, so it is cancelled with the activity; the Firebase
                // sign-in reports AuthSuccess or SignInFail, anything else thrown becomes SignInFail
                // through the handler.
                activity.lifecycleScope.launch(FirebaseAuthExceptionHandler) {
                    GoogleCredentialSignInLambda(this@GoogleLogin, credential)()
                }
            } else {
                Timber.e("Google sign in failed")
                // A null credential is reported as a failure with a new Throwable that has no
                // cause.
                SessionSignal.offer(SessionState.SignInFail(Throwable("login failed")))
            }
        }.onFailure {
            Timber.e(it, "Google sign in failed")
            SessionSignal.offer(SessionState.SignInFail(Throwable("login failed", it)))
        }
    }

    override fun logout(activity: FragmentActivity) {
        Timber.i("logout")
        // logout returns at once. The work runs in the activity's scope, so it is cancelled if the
        // activity is destroyed first.
        activity.lifecycleScope.launch(LogoutExceptionHandler) {
            SessionSignal.offer(SessionState.StartSignOut)
            val clearCredentialStateRequest = ClearCredentialStateRequest()
            val credentialManager = CredentialManager.create(context)
            credentialManager.clearCredentialState(clearCredentialStateRequest)
            // This runs only after clearCredentialState succeeds. If that call throws, Firebase
            // sign-out is skipped and SignOutFailed is reported instead.
            auth.signOut()
        }
    }

    /**
     * This callback only logs.
     */
    override fun onCreate(owner: LifecycleOwner) {
        Timber.d("onCreate")
    }
}
