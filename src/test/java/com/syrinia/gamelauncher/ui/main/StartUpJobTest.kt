package com.syrinia.gamelauncher.ui.main

import android.Manifest
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import com.syrinia.core.extension.PreferenceHelper
import com.syrinia.core.extension.getStringList
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.ai_cut.AICutState
import com.syrinia.core_repo.db.DatabaseModule
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.profileTab
import com.syrinia.gamelauncher.adFreeHour
import com.syrinia.gamelauncher.awaitFrames
import com.syrinia.gamelauncher.onTop
import com.syrinia.gamelauncher.setUpMain
import com.syrinia.gamelauncher.shown
import com.syrinia.gamelauncher.startApp
import com.syrinia.gamelauncher.stopApp
import com.syrinia.gamelauncher.tap
import com.syrinia.gamelauncher.text
import com.syrinia.gamelauncher.ui.dialog.UsageAccessDialogFragment
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightFragment
import kotlinx.coroutines.runBlocking
import com.syrinia.gamelauncher.ui.setting.openSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import com.syrinia.gamelauncher.composeNodes
import com.syrinia.gamelauncher.shot

/**
 * What MainActivity starts by itself for a user back in the app (a guest here): the permission prompts (notification
 * permission, and usage access for background detection), the launch announcement and the
 * completed-highlight popup.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartUpJobTest {
    @After fun stop() = stopApp()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceHelper.appPrefs(context)

    private fun startReturning(): MainActivity {
        startApp()
        adFreeHour()
        prefs.edit().putBoolean("app.show_onboarding", false).remove("announcement.launcher_read_list").commit()
        return setUpMain().get()
    }

    @Test
    fun aUserWithoutNotificationPermissionIsAsked() {
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = startReturning()
        awaitFrames { shadowOf(main).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.POST_NOTIFICATIONS) == true }
    }

    @Test
    fun turningBackgroundDetectionOnWithoutUsageAccessAsksForIt() {
        shadowOf(context.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_DEFAULT)
        val main = startReturning()
        // The launch announcement (unread here) is closed first, as a finger can't reach the tab under it.
        shown("Close").tap()
        awaitFrames { main.viewModel.isGuest() && composeNodes().none { it.text == "Welcome" } }
        openSettings(main, profileTab(main))
        shown(context.getString(R.string.string_general_setting)).tap()
        // The second switch, under the news one.
        awaitFrames { composeNodes().count { SemanticsProperties.ToggleableState in it.config } == 2 }
        composeNodes().filter { SemanticsProperties.ToggleableState in it.config }[1].tap()
        awaitFrames { onTop(main) is UsageAccessDialogFragment }
        assertTrue(prefs.getBoolean("app.background_detect", false))

        // Its button sends the user to the system's usage-access settings and closes.
        shown(context.getString(R.string.string_give_permission)).tap()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(main).nextStartedActivity.action)
        awaitFrames { onTop(main) !is UsageAccessDialogFragment }

        // Still without access, the next start asks again.
        val next = setUpMain().get()
        awaitFrames { onTop(next) is UsageAccessDialogFragment }
    }

    @Test
    fun theAnnouncementShowsOnceAndClosingHidesIt() {
        startReturning()
        // The seeded announcement for new players (stubs/backend/seed.json), shown to a guest as to an account.
        shown("Welcome")
        shot("main36-announcement")
        shown("Close").tap()
        awaitFrames { composeNodes().none { it.text == "Welcome" } }
        assertEquals(listOf("a1"), prefs.getStringList("announcement.launcher_read_list"))

        val next = setUpMain().get()
        awaitFrames { next.viewModel.state.value.initialScanned }
        repeat(40) { awaitFrames { true } }
        assertTrue(composeNodes().none { it.text == "Welcome" })
    }

    @Test
    fun unseenFinishedCutsShowThePopupOnce() = runBlocking<Unit> {
        startApp()
        adFreeHour()
        val cuts = DatabaseModule().provideDatabase(context).aiCutDao()
        cuts.insert(AICutEntity(cutId = 7, gameId = "com.example.arena", originalVideoId = 7, state = AICutState.DONE, watched = false,
            submitGameId = "com.example.arena", shouldNotifyAtStartup = true))
        prefs.edit().putBoolean("app.show_onboarding", false).commit()
        val main = setUpMain().get()

        awaitFrames { onTop(main) is CompletedHighlightFragment }
        shown(context.getString(R.string.completed_highlight_total, 1))
        // Seen: the cut is no longer one to show at the next start.
        awaitFrames { runBlocking { cuts.getAICutsToNotifyAtStartup().isNullOrEmpty() } }
    }
}
