package com.syrinia.gamelauncher.ui.setting.general

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 69 (ad consent): where consent asks for it, the general settings' privacy options entry opens the consent form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeneralSettingJobTest {
    @get:Rule val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun whereConsentAsksForItThePrivacyOptionsEntryOpensTheConsentForm() {
        val calls = mutableListOf<String>()
        val state = GeneralSettingViewState(newsNotificationEnabled = true, keepBackgroundDetecting = false, showConsentOption = true)
        compose.setContent { GeneralSettingScreen(state, onPrivacyOptionsClick = { calls += "openGDPRMessage" }) }
        compose.onNodeWithText(context.getString(R.string.string_privacy_options)).performClick()
        assertEquals(listOf("openGDPRMessage"), calls)
    }
}
