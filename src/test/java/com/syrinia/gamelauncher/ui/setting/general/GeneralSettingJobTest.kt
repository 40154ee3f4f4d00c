package com.syrinia.gamelauncher.ui.setting.general

import android.content.Context
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.russhwolf.settings.SharedPreferencesSettings
import com.squareup.moshi.Moshi
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.GoogleMobileAdsConsentManager
import com.syrinia.gamelauncher.answering
import com.syrinia.gamelauncher.config.AppConfigImpl
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepoImpl
import com.syrinia.gamelauncher.unused
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 72 (general settings) and 69 (ad consent): toggles are saved and start or stop their work; the chosen forum
 * languages show; the privacy options entry shows only where consent requires it and opens the consent form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeneralSettingJobTest {
    @get:Rule val compose = createComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE)
    private val calls = mutableListOf<String>()
    private val settingRepo = answering<SettingRepo> { name, args -> calls += name + args.joinToString("") { ":$it" }; null }
    private val navigator = object : GeneralSettingNavigator {
        override fun onNavigateUp() { calls += "onNavigateUp" }
        override fun openGDPRMessage() { calls += "openGDPRMessage" }
        override fun goForumLanguageFilter() { calls += "goForumLanguageFilter" }
        override fun openUsageAccess() { calls += "openUsageAccess" }
    }

    @Test
    fun togglesAreSavedAndStartOrStopTheirWork() {
        prefs.edit().clear().commit()
        val remote = FirebaseRemoteConfig.getInstance()
        remote.setDefaultsAsync(mapOf("community_languages" to """["en","pt"]"""))
        val appConfig = AppConfigImpl(prefs, remote, Moshi.Builder().build(), "4.10.2", unused(), context.resources, context, SharedPreferencesSettings(prefs))
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        val languages = LanguageRepoImpl(scope, prefs, appConfig)
        runBlocking {
            scope.coroutineContext[Job]!!.children.forEach { it.join() }
            languages.setFilteredLanguageItems(languages.getLanguageItems(false).takeLast(1))
        }
        val model = GeneralSettingViewModel(appConfig, settingRepo, languages, GoogleMobileAdsConsentManager(context))
        compose.setContent { GeneralSettingRoute(navigator, model) }

        // Daily news starts on, game detection off; turning detection on without usage access asks for it.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onAllNodes(isToggleable())[1].performClick()
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()
        assertEquals(
            listOf("setPermissionSettingOngoing:false", "cancelDailyNewsWorker", "openUsageAccess", "launchGamingService", "scheduleDailyNewsWorker"),
            calls,
        )
        assertTrue(appConfig.dailyNewsNotify)
        assertTrue(appConfig.keepBackgroundDetectEnabled)

        compose.onNodeWithText("Portuguese").performClick()
        compose.onNodeWithText(context.getString(R.string.string_privacy_options)).assertDoesNotExist()
        assertEquals("goForumLanguageFilter", calls.last())
        assertFalse(model.state.value.showConsentOption)
    }

    @Test
    fun whereConsentAsksForItThePrivacyOptionsEntryOpensTheConsentForm() {
        val state = GeneralSettingViewState(newsNotificationEnabled = true, keepBackgroundDetecting = false, showConsentOption = true)
        compose.setContent { GeneralSettingScreen(state, onPrivacyOptionsClick = navigator::openGDPRMessage) }
        compose.onNodeWithText(context.getString(R.string.string_privacy_options)).performClick()
        assertEquals(listOf("openGDPRMessage"), calls)
    }
}
