package com.syrinia.gamelauncher.ui.setting.language

import androidx.preference.PreferenceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.guestProfileTab
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.setting.openSettings
import com.syrinia.gamelauncher.ui.setting.shown
import com.syrinia.gamelauncher.ui.setting.tapEntry
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 73 (community language filter): general settings' forum language row lists remote config's community languages;
 * the ones chosen are saved on leaving, the device's language (English here) first, then the others in the predefined
 * languages' order (not the screen's, by name), and shown on the row.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageFilterTest {
    @After fun stop() = stopApp()

    @Test
    fun chosenLanguagesAreSavedAndShown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("community_languages" to """["eng","spa","por"]"""))
        val (main, tab) = guestProfileTab()
        openSettings(main, tab)
        tapEntry(main, main.getString(R.string.string_general_setting))
        tapEntry(main, main.getString(R.string.string_forum_language))
        val (english, spanish, portuguese) = listOf("eng", "spa", "por").map { Locale.forLanguageTag(it).displayLanguage }
        tapEntry(main, portuguese)
        tapEntry(main, spanish)
        tapEntry(main, english)
        main.onBackPressedDispatcher.onBackPressed()

        awaitFrames { main.supportFragmentManager.findFragmentById(R.id.fragment_container) !is LanguageFilterFragment }
        assertEquals("eng,spa,por", PreferenceManager.getDefaultSharedPreferences(main).getString("forum.language_filter", null))
        shown(main, "$english/$spanish/$portuguese")
    }
}
