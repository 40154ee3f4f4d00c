/*
 * Seeds remote config with three community languages, plus a game and two posts, one French and
 * one English. The test picks Portuguese, Spanish and English on the forum language screen, in
 * that order. Leaving must store "eng,spa,por": the device's language first, then the predefined
 * order, not the tap order. The row must show the display names joined by slashes. The Community
 * feed's follow tab must then show the English post and not the French one.
 */
package com.syrinia.gamelauncher.ui.setting.language

import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.core_repo.api.PublishApi
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.api.request.PublishRequest
import com.syrinia.core_repo.api.request.UpdateProfileRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.adFreeHour
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.awaitShown
import com.syrinia.gamelauncher.guestProfileTab
import com.syrinia.gamelauncher.installGame
import com.syrinia.gamelauncher.shot
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.setting.openSettings
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.tapText
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Community language filter: general settings' forum language row lists remote config's community languages;
 * the ones chosen are saved on leaving, the device's language (English here) first, then the others in the predefined
 * languages' order (not the screen's, by name), and shown on the row; the Community feed then shows only the posts in
 * them.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageFilterTest {
    @After fun stop() = stopApp()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chosenLanguagesAreSavedAndNarrowTheCommunityFeed() = runBlocking {
        // Set before the app starts so the language screen lists these three codes; the value is a
        // JSON array held in a string.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("community_languages" to """["eng","spa","por"]"""))
        val (main, tab) = guestProfileTab()
        installGame("com.example.arena", "Example Arena")
        adFreeHour()
        api<UserApi>("alice").updateProfile(UpdateProfileRequest(displayName = "Alice"))
        // One post outside the chosen languages and one inside, so the feed's filter has something
        // to drop.
        for ((text, lang) in listOf("bien joué" to "fra", "gg" to "eng")) {
            api<PublishApi>("alice").publish(PublishRequest("com.example.arena", text, null, lang))
        }
        openSettings(main, tab)
        tapText(main, main.getString(R.string.string_general_setting))
        tapText(main, main.getString(R.string.string_forum_language))
        // Names come from Locale in the running locale, so they match what the screen lists.
        val (english, spanish, portuguese) = listOf("eng", "spa", "por").map { Locale.forLanguageTag(it).displayLanguage }
        // Tapping in reverse order shows that the stored order does not follow taps.
        tapText(main, portuguese)
        tapText(main, spanish)
        tapText(main, english)
        // The choice is saved on leaving, so the test presses back and waits for the language
        // screen to go before reading preferences.
        main.onBackPressedDispatcher.onBackPressed()

        awaitFrames { main.supportFragmentManager.findFragmentById(R.id.fragment_container) !is LanguageFilterFragment }
        assertEquals("eng,spa,por", PreferenceManager.getDefaultSharedPreferences(main).getString("forum.language_filter", null))
        shown(main, "$english/$spanish/$portuguese")

        // The Community feed then shows the posts in those languages only.
        main.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.community
        shown(main.getString(R.string.home_follow)).tap()
        val feed = main.supportFragmentManager.fragments.first { it is ForumFragment }.requireView()
        // Waits for the English post first, so the French post's absence isn't checked against a
        // feed still loading.
        awaitShown { "gg" in shownTexts(feed) }
        assertFalse("bien joué" in shownTexts(feed))
        shot("results-community-language-filter", feed)
    }
}
