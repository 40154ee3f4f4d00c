package com.syrinia.gamelauncher.ui.profile

import android.view.View
import androidx.preference.PreferenceManager
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.signedInProfileTab
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.dialog.AdFreeHintDialogFragment
import com.syrinia.widget.FontTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 13 (own profile tab): once signed in, the Profile tab shows the user's header and the whole menu (settings,
 * privacy, about, my posts, ad-free, sign out); the ad-free hint came up over it once and is recorded as seen.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTabJobTest {
    @After fun stop() = stopApp()

    @Test
    fun theSignedInUsersTabShowsTheirHeaderAndMenu() {
        val (main, tab) = signedInProfileTab()
        val view = tab.requireView()
        val name = view.requireViewById<FontTextView>(R.id.userName)
        awaitFrames { name.isShown && view.requireViewById<View>(R.id.actionLogout).isShown }
        assertEquals("ann@example.com", name.text.toString())
        assertTrue(listOf(R.id.actionSetting, R.id.actionPrivacyPolicy, R.id.actionAbout, R.id.actionPostProfile, R.id.actionAdFree)
            .all { view.requireViewById<View>(it).isShown })

        assertEquals(1, tab.childFragmentManager.fragments.count { it is AdFreeHintDialogFragment })
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("app.ad_free_hint_displayed", false))
    }
}
