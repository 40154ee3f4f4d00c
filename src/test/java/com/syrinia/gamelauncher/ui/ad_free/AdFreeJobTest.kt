package com.syrinia.gamelauncher.ui.ad_free

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.tapText
import com.syrinia.gamelauncher.ui.screen_recorder.interstitialShown
import com.syrinia.gamelauncher.ui.screen_recorder.startMainWithAds
import com.syrinia.gamelauncher.ui.setting.openSettings
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Ad-free hours: the settings hub's "Ad free" (from the Profile tab's settings icon) opens AdFreeActivity, and one rewarded ad watched there adds its 12 hours
 * to the ones shown (kept by the app against the time services' clock); the next main screen then shows no interstitial.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class AdFreeJobTest {
    @After fun stop() = stopApp()

    @Test
    fun oneWatchedRewardedAdAddsTwelveHours() {
        startApp()
        val main = setUpMain().get()
        openSettings(main, profileTab(main))
        tapText(main, main.getString(R.string.string_ad_free))
        awaitMain { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(AdFreeActivity::class.java.name, opened.component?.className)

        val adFree = buildActivity(AdFreeActivity::class.java, opened).setup().get()
        val hours = adFree.requireViewById<TextView>(R.id.remainingHour)
        awaitMain { hours.text.toString() == "0" }
        adFree.requireViewById<View>(R.id.watchVideo).performClick()
        // The count animates up as frames run.
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); hours.text.toString() == "12" }
        // The hours are kept: the screen opened again shows them.
        val again = buildActivity(AdFreeActivity::class.java, opened).setup().get().requireViewById<TextView>(R.id.remainingHour)
        awaitMain { again.text.toString() == "12" }
        // Ad-free: the next main screen shows no interstitial.
        assertFalse(interstitialShown(startMainWithAds()))
    }
}
