/*
 * Wraps an upstream flow of app lists so that each list passes through LauncherAppsFilterCollector
 * before reaching the downstream collector, with the filter settings fixed at construction.
 */
package com.syrinia.gamelauncher.repository.app

import com.syrinia.core_repo.app.entity.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LauncherAppsMapFlow(
    private val flow: Flow<List<App>>,
    private val checkInstalled: Boolean,
    private val repo: AppRepo,
    private val includeOxoGames: Boolean
): Flow<List<App>> {

    override suspend fun collect(collector: FlowCollector<List<App>>) {
        // Every collect call subscribes to the upstream flow again, with a new filtering
        // collector.
        flow.collect(
            LauncherAppsFilterCollector(
                collector,
                checkInstalled,
                repo,
                includeOxoGames
            )
        )
    }
}
