package com.syrinia.gamelauncher.ui.login

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.guestProfileTab
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.stopApp
import com.syrinia.widget.FontTextView
import com.syrinia.gamelauncher.clickText
import com.syrinia.gamelauncher.node
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Sign in (with Google, with Facebook) from a guest's Profile tab: its "Sign in" opens the login screen,
 * whose button asks the sign-in service (its stand-in answers with the device's Google account); the app signs in and
 * the Profile tab shows the user. With no account on the device the app says it could not sign in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After fun stop() = stopApp()

    /** Taps [button] on the login screen a guest's Profile tab opens; gives that tab's view. */
    private fun signInWith(button: Int, account: Account?): Pair<View, LoginActivity> {
        account?.let { shadowOf(AccountManager.get(app)).addAccount(it) }
        val (main, tab) = guestProfileTab()
        clickText(app.getString(R.string.string_sign_in), tab.requireView())
        val login = buildActivity(LoginActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        login.requireViewById<View>(button).performClick()
        return tab.requireView() to login
    }

    private fun assertSignedIn(button: Int) {
        val (profile, login) = signInWith(button, Account("ann@example.com", "com.google"))
        awaitFrames { login.isFinishing }
        node(profile, "ann@example.com")
    }

    @Test fun googleSignsInWithTheDeviceAccount() = assertSignedIn(R.id.btnGoogleLogin)

    @Test fun facebookSignsInWithTheDeviceAccount() = assertSignedIn(R.id.btnFacebookLogin)

    @Test
    fun withNoAccountTheAppSaysItCouldNotSignIn() {
        signInWith(R.id.btnGoogleLogin, null)
        awaitFrames { ShadowToast.getTextOfLatestToast() == app.getString(R.string.sign_in_failed) }
    }
}
