package com.syrinia.gamelauncher.session

import android.content.Context
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.guestProfileTab
import com.syrinia.gamelauncher.stopApp
import com.syrinia.widget.FontTextView
import com.syrinia.gamelauncher.shown
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Guest session: started with nobody signed in, the app signs in anonymously and keeps that id; the guest's
 * Profile tab opens over the tabs asking to sign in, and the Rec tab is refused.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class GuestSessionJobTest {
    @After fun stop() = stopApp()

    @Test
    fun theAppRunsAsAnAnonymousGuest() {
        // The Rec tab is on for users here, so only being a guest refuses it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("amazing_moment_enabled" to true))
        val (main, tab) = guestProfileTab()
        awaitFrames { main.userSession.userStateFlow().value.isAnonymousUser }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(uid, main.getSharedPreferences("user", Context.MODE_PRIVATE).getString("user.prev_anonymous_id", null))
        assertFalse(main.userSession.isUserLoggedIn())

        // The tab's sign-in block.
        shown(main, main.getString(R.string.string_sign_in), clickable = true)

        val tabs = main.requireViewById<BottomNavigationView>(R.id.navigation)
        tabs.selectedItemId = R.id.screenrecord
        assertEquals(main.getString(R.string.string_coming_soon), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.community, tabs.selectedItemId)
    }
}
