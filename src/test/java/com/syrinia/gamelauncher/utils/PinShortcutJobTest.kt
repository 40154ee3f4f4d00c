package com.syrinia.gamelauncher.utils

import android.content.pm.ShortcutManager
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.installLaunchableGame
import com.syrinia.gamelauncher.openLauncher
import com.syrinia.gamelauncher.press
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.shownTexts
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.ui.booster.BoosterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Pinning a game shortcut: a long press on a game in the launcher, then "Add shortcut", asks the home screen to pin
 * a shortcut, named after the game, that opens the booster for it in shortcut mode.
 */
@RunWith(RobolectricTestRunner::class)
class PinShortcutJobTest {
    @After fun stop() = stopApp()

    @Test
    fun theMenusAddShortcutPinsOneThatOpensTheBooster() {
        installLaunchableGame("com.example.arena", "Arena")
        startApp()
        val main = openLauncher()
        press(main, shown(main, "Arena")) { main.getString(R.string.add_shortcut) in shownTexts() }
        shown(main, main.getString(R.string.add_shortcut)).tap()
        val shortcuts = main.getSystemService(ShortcutManager::class.java)!!
        awaitFrames { shortcuts.pinnedShortcuts.isNotEmpty() }

        val pinned = shortcuts.pinnedShortcuts.single()
        assertEquals("com.example.arena" to "Arena", pinned.id to pinned.shortLabel.toString())
        val intent = pinned.intent!!
        assertEquals(BoosterActivity::class.java.name, intent.component?.className)
        assertEquals("com.example.arena", intent.getStringExtra("params_boost_pkg_name"))
        assertEquals(true, intent.getBooleanExtra("params_shortcut_mode", false))
    }
}
