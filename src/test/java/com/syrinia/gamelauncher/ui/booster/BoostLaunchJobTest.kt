package com.syrinia.gamelauncher.ui.booster

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core.extension.encrypt
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.installLaunchableGame
import com.syrinia.gamelauncher.openLauncher
import com.syrinia.gamelauncher.press
import com.syrinia.gamelauncher.services.BoosterLaunchService
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Launching a game with boost: a tap on a game in the launcher opens the booster screen, which starts the boost
 * service, which starts the game's launch activity.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class BoostLaunchJobTest {
    @After fun stop() = stopApp()

    @Test
    fun aTappedGameIsBoostedAndStarted() {
        installLaunchableGame("com.example.arena", "Arena")
        startApp()
        val main = openLauncher()
        // An ad-free user (the AppLovin SDK has no key here, so a banner request would fail).
        PreferenceHelper.appPrefs(main).edit()
            .putString("app.ad_free_exp", (System.currentTimeMillis() + 3 * 3_600_000L).toString().encrypt("_free_expiration")).commit()

        // The booster screen does its work and closes within a frame or two: the test notes the screens that open.
        val opened = mutableListOf<Class<*>>()
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) { opened += f.javaClass }
        }, false)
        press(main, shown(main, "Arena"))
        val started = mutableListOf<Intent>()
        awaitFrames {
            generateSequence { shadowOf(main.application).nextStartedService }.toCollection(started)
            started.any { it.component?.className == BoosterLaunchService::class.java.name }
        }
        assertEquals(true, BoosterFragment::class.java in opened)
        val service = started.single { it.component?.className == BoosterLaunchService::class.java.name }
        assertEquals("com.example.arena", service.getStringExtra("booster_params_package_name"))

        val boosting = Robolectric.buildService(BoosterLaunchService::class.java, service).create().startCommand(0, 1)
        val game = generateSequence { shadowOf(main.application).nextStartedActivity }.last()
        assertEquals(ComponentName("com.example.arena", "com.example.arena.Play"), game.component)
        // Its overlays, once on screen (a frame later), go with it: a Compose view left there never gets idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)).also { boosting.destroy() }
    }
}
