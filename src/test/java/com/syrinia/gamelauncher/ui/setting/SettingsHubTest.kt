/*
 * Runs the real main activity under Robolectric with native graphics. A signed-in user's Profile
 * tab opens the settings hub, where every listed entry must be shown and clickable. Signing out
 * through the hub's confirm dialog must then leave an anonymous session.
 */
package com.syrinia.gamelauncher.ui.setting

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.signedInProfileTab
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings hub: the signed-in user's Profile tab opens the settings hub with its entries; its sign out,
 * confirmed, ends the account session for a guest one and closes the hub.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SettingsHubTest {
    /**
     * Tears the app down after each test so no session or screen carries into the next.
     */
    @After fun stop() = stopApp()

    @Test
    fun theHubListsItsEntriesAndSignsOut() {
        val (main, tab) = signedInProfileTab()
        openSettings(main, tab)
        listOf(R.string.string_general_setting, R.string.string_notification_setting, R.string.subscription_plan, R.string.string_ad_free,
            R.string.contact_us_discord, R.string.string_privacy_policy, R.string.string_about).map(main::getString).forEach { entry ->
            shown(main, entry, clickable = true)
        }

        tapText(main, main.getString(R.string.string_sign_out))
        tap(main, main.getString(R.string.yes))
        // Waits for both an anonymous session and a container no longer holding the hub before
        // checking the logged-in flag.
        awaitFrames { main.userSession.userStateFlow().value.isAnonymousUser && main.supportFragmentManager.findFragmentById(R.id.fragment_container) !is SettingsFragment }
        assertFalse(main.userSession.isUserLoggedIn())
    }
}
