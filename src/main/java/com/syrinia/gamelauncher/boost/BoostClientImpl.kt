/*
 * Frees memory by killing the background processes of recently used apps, then reports memory
 * before and after along with a score. boost reads recent usage stats and filters out protected
 * packages. It kills the rest unless recording is active, waits, and measures memory again.
 * Finally it stores a new memory baseline in AppConfig. All of this runs on the Default
 * dispatcher.
 */
package com.syrinia.gamelauncher.boost

import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context

import com.syrinia.core.di.ApplicationId
import com.syrinia.core.extension.activityManager
import com.syrinia.core.extension.memoryInfo
import com.syrinia.core.extension.usageStatsManager
import com.syrinia.gamelauncher.bus.Analytics
import com.syrinia.gamelauncher.bus.RecordServiceStateBus
import com.syrinia.gamelauncher.config.AppConfig
import com.syrinia.gamelauncher.utils.AppUtils
import com.syrinia.gamelauncher.utils.MemoryUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import timber.log.Timber

class BoostClientImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appConfig: AppConfig,
    @ApplicationId
    private val applicationId: String,
) : BoostClient {

    override suspend fun boost(boostPkgName: String): BoostResult = withContext(Dispatchers.Default) {
        val usageStatsManager = context.usageStatsManager()
        val end = System.currentTimeMillis()
        // Looks back 1,000,000 ms, about 16.7 minutes, for apps that have usage stats.
        val start = end - (1000000)
        var statsList: List<UsageStats>? = null
        statsList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, end)

        val manager = context.activityManager()
        val infoBefore = manager.memoryInfo()
        // availMem divided by 1024, so bytes become KB.
        val memBefore = infoBefore.availMem / 1024

        val totalMem: Long = MemoryUtils.getTotalMemory()

        // With no usage stats, nothing is killed and the baseline is left unchanged; before and
        // after are equal and the score is only the random part.
        if (statsList == null || statsList.isEmpty()) {
            val ran = Random.nextInt(BASE_BOOST_RESULT_MINI, BASE_BOOST_RESULT_MAX)
            return@withContext BoostResult(
                usedMemoryPre = memBefore,
                usedMemoryAfter = memBefore,
                totalMemory = totalMem,
                totalBoost = ran
            )
        }

        val systemApps = AppUtils.getSystemApps(context)
        val boostWhiteApps = appConfig.boostWhiteList()

        // Keeps only packages that are not the boost target, this app, a system app or on the
        // whitelist.
        val apps =
            statsList.filter {
                !(it.packageName == boostPkgName ||
                    it.packageName == applicationId ||
                    systemApps.contains(it.packageName) ||
                    boostWhiteApps.contains(it.packageName))
            }

        for (stats in apps) {
            try {
                // Recording is checked again for each package, and each failure is caught so one
                // package cannot stop the loop.
                if (!RecordServiceStateBus.isRecording()) {
                    Timber.d("kill process: ${stats.packageName}")
                    manager.killBackgroundProcesses(stats.packageName)
                }
            } catch (e: Exception) {
                Timber.e(e, "kill process fail ${e.message}")
            }
        }

        // Waits 3 s so that freed memory shows up in the second reading.
        delay(BASE_DELAY_TO_FREE_MEMORY)

        val infoAfter = manager.memoryInfo()
        val memAfter = infoAfter.availMem / 1024

        val boostMem = memAfter - memBefore
        // The percent of total memory regained, floored at 1, plus a random 1 to 4; for example,
        // 200,000 gained of 4,000,000 gives 5, then 6 to 9.
        var score = ((100 * boostMem).toDouble() / totalMem).toInt()
        score = if (score < 1) 1 else score

        val ran = Random.nextInt(BASE_BOOST_RESULT_MINI, BASE_BOOST_RESULT_MAX)

        score += ran

        Analytics.logBoostMemory(boostMem, totalMem)

        Timber.d("before: $memBefore, after $memAfter, total $totalMem, boost $boostMem")

        // The baseline is the current used percent plus 12, capped at 85: 60 gives 72, and 80
        // gives 85.
        appConfig.deviceMemoryBaseLine =
            (MemoryUtils.getUsedMemoryPercent(manager) + BASE_MEMORY_USAGE_RANGE_BY_PERCENT).coerceAtMost(85)

        return@withContext BoostResult(
            usedMemoryPre = memBefore,
            usedMemoryAfter = memAfter,
            totalMemory = totalMem,
            totalBoost = score
        )
    }

    companion object {
        const val BASE_BOOST_RESULT_MINI = 1
        const val BASE_BOOST_RESULT_MAX = 5

        const val BASE_MEMORY_USAGE_RANGE_BY_PERCENT = 12

        const val BASE_DELAY_TO_FREE_MEMORY = 3000L
    }
}
