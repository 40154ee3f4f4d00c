package com.syrinia.gamelauncher.ui.onboarding

import android.accounts.Account
import android.accounts.AccountManager
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Onboarding: the app's first start shows the onboarding pager; "get started" closes it for good. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingJobTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    @After fun stop() = stopApp()

    @Test
    fun firstStartShowsOnboardingAndGetStartedEndsItForGood() {
        startApp()
        val main = setUpMain().get()
        fun onboarding() = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as? OnboardingFragment
        awaitFrames { onboarding() != null }

        tap(main, app.getString(R.string.onboarding_get_started))
        awaitFrames { onboarding() == null }
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("app.show_onboarding", true))

        // The next start shows no onboarding.
        val next = setUpMain().get()
        awaitFrames { next.viewModel.isGuest() }
        assertNull(next.supportFragmentManager.findFragmentById(R.id.fragment_container) as? OnboardingFragment)
    }

    /**
     * Sign in (with Google, with Facebook) from a fresh start, and the profile editor for a new account: the
     * onboarding's "login sign up" sheet signs the device's account in with [provider]; the onboarding closes for good
     * and the new account lands on the profile editor, its save button labelled.
     */
    private fun signUpFromTheOnboardingWith(provider: String) {
        shadowOf(AccountManager.get(app)).addAccount(Account("ann@example.com", "com.google"))
        startApp()
        val main = setUpMain().get()
        tapText(main, app.getString(R.string.onboarding_login_sign_up))
        shot("signin-onboarding-sheet")
        tapText(main, "Continue with $provider")

        awaitFrames { onTop(main) is ProfileEditorFragment && main.supportFragmentManager.fragments.none { it is OnboardingFragment } }
        shown(main, app.getString(R.string.string_save), clickable = true)
        shot("signin-new-user-editor-$provider", onTop(main)!!.view)
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("app.show_onboarding", true))
    }

    @Test @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the editor's save button shows under its fields
    fun aNewGoogleAccountSignsUpFromTheOnboardingAndLandsOnTheEditor() = signUpFromTheOnboardingWith("Google")

    @Test fun aNewFacebookAccountSignsUpFromTheOnboardingAndLandsOnTheEditor() = signUpFromTheOnboardingWith("Facebook")
}
