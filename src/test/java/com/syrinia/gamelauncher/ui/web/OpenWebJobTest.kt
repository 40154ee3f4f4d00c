/*
 * Starts the app with onboarding turned off, taps the Community rules banner on the main screen
 * and waits for an activity to be started. It then builds WebActivity from that recorded intent
 * and checks the title it shows and the URL its web view loaded. Robolectric only records started
 * intents, so the test launches WebActivity itself.
 */
package com.syrinia.gamelauncher.ui.web

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.App
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening web pages: a page with a title (the Community tab's banner) opens in the app's own web screen. */
@RunWith(RobolectricTestRunner::class)
class OpenWebJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aBannersPageOpensInTheAppUnderItsTitle() {
        startApp()
        // commit writes synchronously before setUpMain, so the main activity reads onboarding as
        // off when it is created.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext<App>()).edit()
            .putBoolean("app.show_onboarding", false).commit()
        val main = setUpMain().get()
        tap(main, "Community rules")
        awaitFrames { shadowOf(main).peekNextStartedActivity() != null }
        // The intent is consumed here, so the title and URL checks read exactly what the banner
        // sent.
        val web = buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Community rules", web.binding.webTitle.text.toString())
        // The shadow web view records the last URL passed to loadUrl.
        assertEquals("https://help.example/rules.html", shadowOf(web.binding.webView).lastLoadedUrl)
    }
}
