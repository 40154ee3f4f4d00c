/*
 * Routes each upstream list through NonLauncherAppsFilterCollector, so collectors see only
 * installed apps when checkInstalled is true and otherwise the lists unchanged.
 */
package com.syrinia.gamelauncher.repository.app

import com.syrinia.core_repo.app.entity.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonLauncherAppsMapFlow(
    private val flow: Flow<List<App>>,
    private val checkInstalled: Boolean,
    private val repo: AppRepo
): Flow<List<App>> {

    override suspend fun collect(collector: FlowCollector<List<App>>) {
        // A fresh collector wraps the caller's collector on each collect call.
        flow.collect(
            NonLauncherAppsFilterCollector(
                collector,
                checkInstalled,
                repo
            )
        )
    }
}
