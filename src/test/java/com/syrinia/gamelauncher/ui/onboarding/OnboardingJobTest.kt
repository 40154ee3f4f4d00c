package com.syrinia.gamelauncher.ui.onboarding

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2 (onboarding): the app's first start shows the onboarding pager; "get started" closes it for good. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    @After fun stop() = stopApp()

    @Test
    fun firstStartShowsOnboardingAndGetStartedEndsItForGood() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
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
}
