/*
 * Runs the sign-in screen. Two buttons start Google or Facebook sign-in through injected
 * delegates, each on a coroutine tied to the activity lifecycle. A session-state flow from the
 * view model then drives the screen: each state shows or hides the progress view and moves the
 * flow forward. Auth success hands the profile to the view model, sign-in success closes the
 * screen, sign-in failure runs a logout, and sign-out outcomes reset the signal. The provider
 * named in the last StartSignIn state decides whether activity results reach the Facebook
 * delegate.
 */
package com.syrinia.gamelauncher.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.friendlist.ClickHandler
import app.login.flow.LogoutLambda
import app.login.flow.LoginClickHandler
import app.timeline.gesture.ClickAction
import com.syrinia.core.bus.Analytics
import com.syrinia.core.di.FacebookSignIn
import com.syrinia.core.di.GoogleSignIn
import com.syrinia.core.extension.setLink
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.databinding.ActivityLoginBinding
import com.syrinia.gamelauncher.session.SessionState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Set in onCreate before any click or collector can read it, and cleared in onDestroy; the
     * state handlers dereference it with !!.
     */
    private var binding: ActivityLoginBinding? = null
    /**
     * Holds the provider name from the last StartSignIn state; it stays null until such a state
     * arrives.
     */
    private var currentProvider: String? = null

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Both fields share the LoginDelegate type, so these qualifiers choose which binding Hilt
     * injects into each one.
     */
    @FacebookSignIn
    @Inject
    lateinit var fbLoginDelegate: LoginDelegate

    @GoogleSignIn
    @Inject
    lateinit var googleLoginDelegate: LoginDelegate

    @Inject
    lateinit var userSession: UserSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(lBinding.root)
        binding = lBinding

        // The Google delegate gets the activity here, before any click can call its login; no init
        // call is made for the Facebook delegate.
        googleLoginDelegate.init(this)
//      Sign-in buttons and close
        // What the credential request throws (no account: NoCredentialException) reaches this
        // launch and becomes a SignInFail.
        lBinding.btnGoogleLogin.setOnClickListener {
            lifecycleScope.launch(FirebaseAuthExceptionHandler) { googleLoginCoroutine() }
        }
        // This launch runs without the exception handler used for the Google button.
        lBinding.btnFacebookLogin.setOnClickListener { lifecycleScope.launch { facebookLoginCoroutine() } }
        lBinding.iconClose.setOnClickListener(LoginClickHandler(this, 0))

//      Clause
        val linkColor = ContextCompat.getColor(this, R.color.oColor)
        val spanText = SpannableString(getString(R.string.string_clause))
        val term: String = getString(R.string.string_clause_terms_text)
        // The terms and privacy substrings each get their own click action, built with this
        // activity and invoked when tapped.
        spanText.setLink(term, linkColor) { ClickAction(this, 1)() }
        val privacy: String = getString(R.string.string_clause_privacy_text)
        spanText.setLink(privacy, linkColor) { ClickHandler(this, 3)() }
        // Without LinkMovementMethod, the TextView does not pass taps to the clickable spans, so
        // the links would show but not respond.
        lBinding.clauseTextView.movementMethod = LinkMovementMethod.getInstance()
        lBinding.clauseTextView.setText(spanText, TextView.BufferType.SPANNABLE)

//      Observe SessionState
        val flow = viewModel.sessionState
        lifecycleScope.launch {
            // Collection keeps running while the activity is paused or stopped, since only leaving
            // CREATED cancels it.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.collect {
                    Timber.d("sessionState = $it")
                    handleSessionStateChange(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a provider's screen logs another view.
        Analytics.logScreenView("login")
    }

    private fun handleSessionStateChange(state: SessionState) {
        when (state) {
            is SessionState.Idle -> {
                binding!!.progressView.visibility = View.GONE
            }
            is SessionState.StartSignIn -> {
                binding!!.progressView.visibility = View.VISIBLE
                currentProvider = state.provider
            }
            is SessionState.AuthSuccess -> {
                // The progress view stays visible from StartSignIn; only a later state hides it.
                viewModel.loginUser(state.userProfile, state.isNewUser)
                Analytics.logUserLogin(state.userProfile.uid, state.userProfile.createAt)
            }
            is SessionState.SignInSuccess -> {
                binding!!.progressView.visibility = View.GONE
                finish()
            }
            is SessionState.SignInFail -> {
                binding!!.progressView.visibility = View.GONE
                // launchWhenResumed suspends the logout until the activity is resumed, so a
                // failure that arrives while stopped runs on return.
                lifecycleScope.launchWhenResumed { LogoutLambda(this@LoginActivity)() }
            }
            is SessionState.StartSignOut -> {
                binding!!.progressView.visibility = View.VISIBLE
            }
            is SessionState.SignOutSuccess -> {
                binding!!.progressView.visibility = View.GONE
                // Sign-out success and sign-out failure end the same way: the spinner is hidden
                // and the signal is reset.
                viewModel.resetSessionSignal()
            }
            is SessionState.SignOutFailed -> {
                binding!!.progressView.visibility = View.GONE
                viewModel.resetSessionSignal()
            }
            else -> {
                // Any other state only logs, leaving the progress view as it was.
                Timber.d("state $state not handled")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only if the last StartSignIn named "FacebookSignIn"; with a null
        // or other provider, only super sees them.
        if (currentProvider == "FacebookSignIn") {
            fbLoginDelegate.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // The binding is cleared before super.onDestroy, so a state handled after this point would
        // fail on binding!!.
        binding = null
        super.onDestroy()
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }
}
