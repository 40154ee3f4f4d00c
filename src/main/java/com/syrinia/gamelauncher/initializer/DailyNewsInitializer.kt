/*
 * Runs in the process scope so that startup returns at once while the wait for config happens in
 * the background.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import androidx.work.WorkManager
import com.syrinia.core.di.ProcessLifetime
import com.syrinia.core.initializer.AppInitializer
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.config.ConfigChannel
import com.syrinia.gamelauncher.worker.DailyNewsWorker
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Waits for [ConfigChannel], then schedules [DailyNewsWorker] if [AppConfig.dailyNewsNotify] is enabled.
 */
class DailyNewsInitializer @Inject constructor(
    @ProcessLifetime private val processScope: CoroutineScope,
    private val appConfig: AppConfig,
) : AppInitializer {

    override fun init(application: Application) {
        processScope.launch {
            // Suspends until config is ready, so the flag and hour below are read after config
            // arrives.
            ConfigChannel.await()
            val notify = appConfig.dailyNewsNotify
            val atHour = appConfig.dailyNewsAtHour
            // When the flag is off nothing is scheduled, and any worker scheduled earlier is left
            // untouched by this code.
            if (notify) {
                // WorkManager is obtained from the application context, which lives as long as the
                // process.
                val workManager = WorkManager.getInstance(application)
                DailyNewsWorker.schedule(workManager, atHour)
            }
        }
    }
}
