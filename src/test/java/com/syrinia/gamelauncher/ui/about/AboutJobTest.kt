package com.syrinia.gamelauncher.ui.about

import android.content.Context
import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.gamelauncher.HiltFragmentHost
import com.syrinia.gamelauncher.HiltHostApp
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.closeActivities
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 75 (about / developer mode): every 20th tap on the logo toggles debug mode, and only where remote config allows
 * it; the contact line opens the social pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApp::class)
class AboutJobTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = closeActivities()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)

    private fun open(debugAllowed: Boolean): HiltFragmentHost {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("app_debuggable" to debugAllowed))
        prefs.edit().clear().commit()
        val host = buildActivity(HiltFragmentHost::class.java).setup().get()
        host.inject = {
            AboutFragment_MembersInjector.injectPrefs(it as AboutFragment, prefs)
            AboutFragment_MembersInjector.injectRemoteConfig(it, FirebaseRemoteConfig.getInstance())
        }
        AboutFragment.launch(host.supportFragmentManager, R.id.fragment_container)
        compose.waitForIdle()
        return host
    }

    // The logo is the one clickable node that is no button (the app bar's back button is one).
    private fun tapLogo(times: Int) = repeat(times) {
        compose.onNode(hasClickAction() and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Role)).performClick()
    }

    @Test
    fun everyTwentiethLogoTapTogglesDebugMode() {
        open(debugAllowed = true)
        tapLogo(19)
        assertFalse(prefs.getBoolean("app.debuggable", false))
        tapLogo(1)
        assertTrue(prefs.getBoolean("app.debuggable", false))
        tapLogo(20)
        assertFalse(prefs.getBoolean("app.debuggable", true))
    }

    @Test
    fun withoutRemoteConsentTheTapsChangeNothing() {
        open(debugAllowed = false)
        tapLogo(20)
        assertFalse(prefs.contains("app.debuggable"))
    }

    @Test
    fun theContactLineOpensTheSocialPage() {
        val host = open(debugAllowed = false)
        compose.onNodeWithText(context.getString(R.string.string_about_contact)).performTouchInput { click(Offset(4f, 4f)) }
        val page = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://facebook.example/page", page.dataString)
    }
}
