package com.syrinia.gamelauncher.ui.dialog

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import com.syrinia.gamelauncher.utils.PermissionHelper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Permission prompts, the rule under the usage-access prompt: access counts once the system allows it
 * (StartUpJobTest runs the prompt from the app, without access).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UsageAccessPromptTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun accessCountsOnceTheSystemAllowsIt() {
        val appOps = shadowOf(context.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        assertTrue(PermissionHelper.hasUsageAccessPermission(context))
    }
}
