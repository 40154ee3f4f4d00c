/*
 * Reads the current WorkInfo list of the unique work named AICutHighlightWorker from the flow's
 * first emission.
 */
package com.syrinia.gamelauncher.worker

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first

internal suspend fun WorkInfosForUniqueWorkFirst(context: Context): List<WorkInfo> {
    return WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow(
        "AICutHighlightWorker"
    ).first()
}
