package com.syrinia.gamelauncher.ui.setting

import android.view.View
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.guestProfileTab
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.web.WebActivity
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Privacy policy / EULA: the settings hub's privacy policy entry (the Profile tab's settings icon opens the hub)
 * opens the privacy policy, in the app's own web screen as the device has no browser for a Custom Tab.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyJobTest {
    @After fun stop() = stopApp()

    /** The web screen [main] opened loads the privacy policy. */
    private fun assertPrivacyPolicyOpened(main: MainActivity) {
        awaitFrames { shadowOf(main).peekNextStartedActivity() != null }
        val web = buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(main.getString(R.string.string_privacy_policy_link), shadowOf(web.binding.webView).lastLoadedUrl)
    }

    @Test
    fun theSettingsOpenThePrivacyPolicy() {
        val (main, tab) = guestProfileTab()
        openSettings(main, tab)
        tapText(main, main.getString(R.string.string_privacy_policy))
        assertPrivacyPolicyOpened(main)
    }
}
