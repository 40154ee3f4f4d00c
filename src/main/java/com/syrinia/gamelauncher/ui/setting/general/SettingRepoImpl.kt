/*
 * Backs the general settings screen by scheduling or cancelling the daily news work through
 * WorkManager, starting or stopping GamingService, and holding an in-memory flag for an ongoing
 * permission step. Hilt binds it as a singleton, so every injector in the process shares the flag,
 * and the flag is lost when the process ends.
 */
package com.syrinia.gamelauncher.ui.setting.general

import android.app.ActivityManager
import android.content.Context
import androidx.work.WorkManager
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.services.gaming.GamingService
import com.syrinia.gamelauncher.worker.DailyNewsWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import timber.log.Timber
import javax.inject.Inject

class SettingRepoImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appConfig: AppConfig,
) : SettingRepo {

    /**
     * This flag is neither persisted nor synchronized, and it starts false on each new instance.
     */
    private var permissionSettingOngoing = false

    override fun cancelDailyNewsWorker() {
        WorkManager.getInstance(context).cancelUniqueWork("DAILY_NEWS")
    }

    override fun scheduleDailyNewsWorker() {
        DailyNewsWorker.schedule(WorkManager.getInstance(context), appConfig.dailyNewsAtHour)
    }

    override fun setPermissionSettingOngoing(value: Boolean) {
        Timber.d("setPermissionSettingOngoing $value")
        permissionSettingOngoing = value
    }

    override fun isPermissionSettingOngoing(): Boolean = permissionSettingOngoing

    override fun launchGamingService() {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val isRunning =
            activityManager.getRunningServices(Int.MAX_VALUE).any { it.service.className == GamingService::class.java.name }
        if (isRunning) {
            Timber.w("GamingService is already running")
            return
        }

        GamingService.launch(context)
    }

    override fun stopGamingService() {
        // Any Throwable from stop is swallowed, so callers cannot tell whether stopping failed.
        try {
            GamingService.stop(context)
        } catch (ignore: Throwable) {
            // do nothing in here
        }
    }
}
