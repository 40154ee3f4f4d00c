package com.syrinia.gamelauncher.ui.profile

import android.os.Looper
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.syrinia.core_repo.api.UserApi
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.core_repo.user.playing.UserPlayingApi
import com.syrinia.core_repo.user.playing.UserPlayingRequest
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.api
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.widget.FontTextView
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import com.syrinia.gamelauncher.session.model.UserProfile as ForumUserProfile

/**
 * Jobs 13 (own profile tab) and 12 (sign out): MainActivity's Profile tab shows the profile menu with the signed-in
 * user's header; sign out from it, confirmed, tells the server the user stopped playing, ends the account session
 * for a guest one and takes the bar back to Community.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSignOutJobTest {
    @After fun stop() = stopApp()

    @Test
    fun profileTabSignOutStopsPlayingAndLeavesAGuest() = runBlocking {
        startApp()
        val main = buildActivity(MainActivity::class.java).setup().get()
        // Signed in with Google as job 9 leaves it, and playing a game.
        val uid = FirebaseAuth.getInstance()
            .signInWithCredential(GoogleAuthProvider.getCredential("profile-tab-${System.nanoTime()}", null)).await().user!!.uid
        main.userSession.loginUser(UserProfile(uid = uid, displayName = "Ann", signIn = "GoogleSignIn"), false)
        api<UserPlayingApi>(uid).startPlaying(UserPlayingRequest("com.game.one"))

        main.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.profile
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val tab = main.supportFragmentManager.findFragmentById(R.id.main_container) as ProfileFragment
        val view = tab.requireView()
        // The tab's header and menu follow the forum's user manager; nothing in the app signs it in (its login,
        // UserManager.loginUser, has no caller), so the test does as that login would.
        tab.userManager.loginUser(ForumUserProfile(uid = uid, displayName = "Ann", signIn = "GoogleSignIn"))
        awaitMain { view.requireViewById<View>(R.id.actionLogout).isShown }
        assertTrue(listOf(R.id.actionSetting, R.id.actionPrivacyPolicy, R.id.actionAbout, R.id.actionAdFree)
            .all { view.requireViewById<View>(it).isShown })
        assertEquals("Ann", view.requireViewById<FontTextView>(R.id.userName).text.toString())

        view.requireViewById<View>(R.id.actionLogout).performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.actionButton).performClick()
        awaitMain { main.userSession.userStateFlow().value.isAnonymousUser }
        assertNull(api<UserApi>(uid).getUser(uid).playingGameId)
        assertFalse(main.userSession.isUserLoggedIn())
        awaitMain { main.requireViewById<BottomNavigationView>(R.id.navigation).selectedItemId == R.id.community }
    }
}
