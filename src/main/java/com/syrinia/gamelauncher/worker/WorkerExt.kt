/*
 * Turns WorkManager's LiveData of WorkInfo lists for a unique work name into a Flow. The Flow
 * emits the first entry of each list and skips empty lists.
 */
package com.syrinia.gamelauncher.worker

import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun WorkManager.observeWorkInfoByName(name: String): Flow<WorkInfo> {
    val flow: Flow<List<WorkInfo>> = getWorkInfosForUniqueWorkLiveData(name).asFlow()
    return object : Flow<WorkInfo> {
        override suspend fun collect(collector: FlowCollector<WorkInfo>) {
            // If no work exists under the name yet, collectors wait until a list holds an entry.
            flow.collect { workInfoList ->
                workInfoList.firstOrNull()?.let {
                    collector.emit(it)
                }
            }
        }
    }
}
