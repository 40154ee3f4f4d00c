/*
 * Finds the foreground app by querying usage events over a recent window and keeping the package
 * of the last MOVE_TO_FOREGROUND event. When nothing is found, the window widens for the next
 * query and the previously reported package is returned again. The monitor flow repeats this query
 * on a fixed interval.
 */
package com.syrinia.gamelauncher.services.gaming

import android.app.usage.UsageEvents
import android.content.Context
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.core.extension.usageStatsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import timber.log.Timber

class ForegroundWatcherImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: AppCoroutineDispatchers,
) : ForegroundWatcher {

    var lastPkgName: String = ""

    /**
     * The base lookback is 10,000 ms, and it is scaled by lookbackMultiplier.
     */
    private val eventWindowMillis: Long = 1000 * 10

    /**
     * Doubles on each query that finds no foreground event. After three empty queries it is 8, so
     * the next query covers the last 80,000 ms.
     */
    private var lookbackMultiplier: Int = 1

    override suspend fun getCurrentRunningApp(excludeOXO: Boolean): String =
        withContext(dispatchers.io) {
            var pkgName = ""
            val usageStatsManager = context.usageStatsManager()
            val currentTime = System.currentTimeMillis()
            val usageEvents = usageStatsManager.queryEvents(
                currentTime - eventWindowMillis * lookbackMultiplier,
                currentTime,
            )
            val usageEvent = UsageEvents.Event()
            // Events arrive in time order, so each match overwrites the last one and the newest
            // foreground package wins.
            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(usageEvent)
                if (usageEvent.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    // context.packageName is this app's own package, and it is skipped only when
                    // excludeOXO is set.
                    if (excludeOXO && context.packageName == usageEvent.packageName) {
                        Timber.d("ignore OXO package event")
                    } else {
                        pkgName = usageEvent.packageName
                    }
                }
            }
            // No foreground event in the window: widen it next time and keep the last known app
            if (pkgName.isEmpty()) {
                lookbackMultiplier *= 2
                pkgName = lastPkgName
            }
            lastPkgName = pkgName
            lastPkgName
        }

    /**
     * The flow polls every 3 s, starting after the first delay. It emits on every poll, even when
     * the package has not changed, and stops when the collecting coroutine is cancelled.
     */
    override fun monitorRunningApp(excludeOXO: Boolean): Flow<String> = flow {
        while (currentCoroutineContext().isActive) {
            delay(3000)
            emit(getCurrentRunningApp(excludeOXO))
        }
    }

    companion object
}
