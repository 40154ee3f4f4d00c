/*
 * Answers the watcher queries from system services. Memory figures come from MemoryUtils given the
 * ActivityManager, and the foreground package comes from recent usage events. The only state is
 * lastPkgName, which monitorForeground both reads and writes, so one instance remembers the last
 * package it saw across calls.
 */
package com.syrinia.gamelauncher.services.oxfloating

import android.app.usage.UsageEvents
import android.content.Context
import com.syrinia.core.extension.activityManager
import com.syrinia.core.extension.usageStatsManager
import com.syrinia.gamelauncher.utils.MemoryUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ForegroundWatcherImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
): ForegroundWatcher {

    /**
     * Empty until the first foreground event is seen, then returned whenever a later query window
     * has no such event.
     */
    var lastPkgName: String = ""

    override suspend fun monitorAvailMemory(): Int {
        val activityManager = appContext.activityManager()
        return MemoryUtils.getAvailMemoryPercent(activityManager)
    }

    override suspend fun monitorForeground(): String {
        val usm = appContext.usageStatsManager()
        val endTime = System.currentTimeMillis()
        // Looks back 10000 ms, so a call at time 50000 scans the events from 40000 to 50000.
        val beginTime = endTime - 10000
        val event = UsageEvents.Event()
        var result = ""
        val usageEvents: UsageEvents = usm.queryEvents(beginTime, endTime)
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event)
            // Each later MOVE_TO_FOREGROUND overwrites result, so the last one read in the window
            // wins.
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                result = event.packageName
            }
        }
        // keep the previous package when no new foreground event was found
        if (result.isEmpty()) {
            result = lastPkgName
        } else {
            lastPkgName = result
        }
        return result
    }

    override suspend fun monitorUsedMemory(): Int {
        val activityManager = appContext.activityManager()
        return MemoryUtils.getUsedMemoryPercent(activityManager)
    }
}
