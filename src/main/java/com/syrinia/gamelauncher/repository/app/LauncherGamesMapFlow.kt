/*
 * Wraps an upstream app-list flow so that collectors receive only the game apps from each emitted
 * list.
 */
package com.syrinia.gamelauncher.repository.app

import com.syrinia.core_repo.app.entity.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LauncherGamesMapFlow(
    private val flow: Flow<List<App>>
): Flow<List<App>> {

    override suspend fun collect(collector: FlowCollector<List<App>>) {
        // Each collection gets its own LauncherGamesFilterCollector.
        flow.collect(
            LauncherGamesFilterCollector(collector)
        )
    }
}
