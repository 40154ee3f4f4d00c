package com.syrinia.gamelauncher.ui.dialog

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.HiltFragmentHost
import com.syrinia.gamelauncher.HiltHostApp
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.buildActivity
import com.syrinia.gamelauncher.closeActivities
import com.syrinia.gamelauncher.utils.PermissionHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 7 (permission prompts): the usage-access prompt sends the user to the system's usage-access settings and
 * closes; access counts only once the system allows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltHostApp::class)
class UsageAccessPromptTest {
    @get:Rule val compose = createEmptyComposeRule()
    @After fun close() = closeActivities()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun grantOpensTheUsageAccessSettingsAndCloses() {
        val host = buildActivity(HiltFragmentHost::class.java).setup().get()
        UsageAccessDialogFragment.launch(host.supportFragmentManager, R.id.fragment_container)
        compose.onNodeWithText(context.getString(R.string.string_give_permission)).performClick()
        compose.waitForIdle()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(host).nextStartedActivity.action)
        assertEquals(0, host.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun accessCountsOnlyWhenTheSystemAllowsIt() {
        val appOps = shadowOf(context.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_DEFAULT)
        assertFalse(PermissionHelper.hasUsageAccessPermission(context))
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        assertTrue(PermissionHelper.hasUsageAccessPermission(context))
    }
}
