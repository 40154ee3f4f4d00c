/*
 * Returns the current WorkInfo list for the tag by taking the first emission of WorkManager's
 * flow.
 */
package com.syrinia.gamelauncher.worker

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first

internal suspend fun WorkInfosByTagFirst(context: Context, tag: String): List<WorkInfo> {
    return WorkManager.getInstance(context).getWorkInfosByTagFlow(tag).first()
}
