/*
 * Runs the Facebook sign-in for LoginDelegate and reports progress on SessionSignal. login first
 * publishes StartSignIn tagged with provider, then registers a callback on LoginManager and starts
 * a login that asks for email and public_profile. The result reaches that callback only after the
 * hosting activity passes its result into onActivityResult. On success, the access token goes to
 * FacebookSignInCoroutine in the activity's lifecycle scope. Cancel, SDK errors and exceptions
 * thrown there are all published as SignInFail.
 */
package com.syrinia.gamelauncher.ui.login

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.login.flow.FacebookSignInCoroutine
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FacebookLogin @Inject constructor(
    @ApplicationContext val context: Context,
    val auth: FirebaseAuth,
) : LoginDelegate {

    /**
     * login registers its callback on this instance, and onActivityResult feeds results into it,
     * so both calls must use this one lazily created object.
     */
    private val callbackManager by lazy { CallbackManager.Factory.create() }

    init {
        // Runs when the object is constructed, before any LoginManager call in login.
        FacebookSdk.sdkInitialize(context) {}
    }

    override val provider = "FacebookSignIn"

    override suspend fun login(activity: FragmentActivity) {
        Timber.d("login")

        // Published before the SDK flow starts, so listeners see the start even when the flow then
        // fails.
        SessionSignal.offer(SessionState.StartSignIn(provider))

        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    Timber.d("onSuccess")

                    handleFacebookAccessToken(activity, result.accessToken)
                }

                override fun onCancel() {
                    Timber.i("onCancel")
                    // A cancel is reported as a failure with a fixed message.
                    SessionSignal.offer(SessionState.SignInFail(Throwable("login canceled")))
                }

                override fun onError(error: FacebookException) {
                    Timber.e(error, "error facebook login callback")
                    // Only the message is kept, wrapped in a new Throwable.
                    SessionSignal.offer(SessionState.SignInFail(Throwable(error.localizedMessage)))
                }
            })

        LoginManager.getInstance().logInWithReadPermissions(
            activity, arrayListOf(
                "email",
                "public_profile",
            )
        )
    }

    // Exchanges the Facebook token for a Firebase sign-in; failures are reported as a sign-in failure.
    private fun handleFacebookAccessToken(activity: FragmentActivity, token: AccessToken) {
        // The handler logs any exception thrown in this coroutine and turns it into SignInFail.
        activity.lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "error handleFacebookAccessToken")
            SessionSignal.offer(SessionState.SignInFail(exception))
        }) {
            // The Firebase sign-in with the Facebook token reports AuthSuccess or SignInFail.
            FacebookSignInCoroutine(token, this@FacebookLogin)
        }
    }

    override fun logout(activity: FragmentActivity) {
        Timber.i("logout")
        // Only the Facebook session is ended; the auth instance is not used here.
        LoginManager.getInstance().logOut()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The callback registered in login fires only when the activity passes its result through
        // here.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
