/*
 * Checks whether a unique work name has work that is running or enqueued. A failed or interrupted
 * wait logs the trace and returns false.
 */
package com.syrinia.gamelauncher.utils.extension

import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.ExecutionException

fun WorkManager.isWorkScheduled(uniqueWorkName: String): Boolean {
    val statuses = this.getWorkInfosForUniqueWork(uniqueWorkName)
    return try {
        var running = false
        // get() blocks the calling thread until WorkManager answers the query.
        val workInfoList = statuses.get()
        for (workInfo in workInfoList) {
            val state = workInfo.state
            // running is overwritten on each pass, so only the last WorkInfo decides, and an empty
            // list gives false.
            running = (state == WorkInfo.State.RUNNING) or (state == WorkInfo.State.ENQUEUED)
        }
        running
    } catch (e: ExecutionException) {
        e.printStackTrace()
        false
    } catch (e: InterruptedException) {
        e.printStackTrace()
        false
    }
}
