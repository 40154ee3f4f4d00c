/*
 * Takes one snapshot of the tag's WorkInfo list from the first value WorkManager's flow emits.
 */
package com.syrinia.gamelauncher.worker

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first

internal suspend fun WorkInfosByTagSnapshot(context: Context, tag: String): List<WorkInfo> {
    return WorkManager.getInstance(context).getWorkInfosByTagFlow(tag).first()
}
