/*
 * Two Robolectric tests check how the app starts. The first resolves the package's launch intent
 * to its activity class, runs that activity, then advances the main looper two seconds so it can
 * start MainActivity. It then builds MainActivity from that started intent and checks the selected
 * tab and both fragment containers. The second turns the onboarding preference off, builds
 * MainActivity directly and waits for the view model to report a guest before reselecting the
 * Community tab. Each test calls startApp first, and stopApp runs after each one.
 */
package com.syrinia.gamelauncher

import android.app.Activity
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrinia.gamelauncher.ui.forum.compose.ForumFragment
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.onboarding.OnboardingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Opening the app (and onboarding on a first run): the app starts as Android starts it and lands on the Community tab, onboarding on top;
 * a returning guest gets the forum.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After fun stop() = stopApp()

    @Test
    fun startsFromTheLauncherActivityOnTheCommunityTab() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        // The !! fails the test here if the package declares no activity with a launcher intent
        // filter.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws if the launcher component's class is not an Activity.
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val splash = buildActivity(launcher, launch).setup().get()
        // Moving the looper clock on two seconds runs the messages the launcher activity posted
        // with delays in that span. Without it, nextStartedActivity would still be null and the
        // check below would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.community, main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId)
        // main_container holds the selected tab's fragment, while fragment_container holds the
        // screen laid over the tabs.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_container) is ForumFragment)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is OnboardingFragment)
    }

    @Test
    fun aReturningGuestGetsTheForum() {
        startApp()
        val app = ApplicationProvider.getApplicationContext<App>()
        // commit() writes at once, so the flag is stored before MainActivity is built and reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("app.show_onboarding", false).commit()
        val main = buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The tab is only reselected once the view model reports a guest, so the check runs
        // against the guest's layout.
        awaitMain { main.viewModel.isGuest() }
        // The guest's Community tab keeps the forum the start put in main_container (a fragment can't change containers).
        main.findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId = R.id.community
        // idle() runs the queued main-looper work without moving the clock, so the tab change is
        // applied before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.main_container) is ForumFragment)
    }
}
