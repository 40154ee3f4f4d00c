package com.syrinia.gamelauncher.utils

import android.content.Context
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.awaitMain
import com.syrinia.gamelauncher.di.module.AppModule
import com.syrinia.gamelauncher.ui.booster.BoosterActivity
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 23 (pin a game shortcut): the launcher's installer asks the home screen to pin a shortcut, named after the game,
 * that opens the booster for it in shortcut mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinShortcutJobTest {
    @Test
    fun pinnedShortcutOpensTheBoosterForTheGame() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val icon = File(context.filesDir, "arena.png").apply {
            outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val game = App("com.example.arena", "GAME_ACTION", "Arena", iconFilePath = icon.path)

        // As the launcher's add-shortcut menu item runs it, in a main-thread scope.
        val install = MainScope().launch { ShortcutInstaller(AppModule().provideCoroutineDispatchers()).installShortcut(context, game) }
        val shortcuts = context.getSystemService(ShortcutManager::class.java)!!
        awaitMain { shortcuts.pinnedShortcuts.isNotEmpty() }
        install.cancel()

        val pinned = shortcuts.pinnedShortcuts.single()
        assertEquals("com.example.arena" to "Arena", pinned.id to pinned.shortLabel.toString())
        val intent = pinned.intent!!
        assertEquals(BoosterActivity::class.java.name, intent.component?.className)
        assertEquals("com.example.arena", intent.getStringExtra("params_boost_pkg_name"))
        assertEquals(true, intent.getBooleanExtra("params_shortcut_mode", false))
    }
}
