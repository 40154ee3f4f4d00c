/*
 * Narrows each emitted list, keeping its order, with the same rule used in
 * filterAndSortLauncherApps but without sorting, then forwards it downstream.
 */
package com.syrinia.gamelauncher.repository.app

import com.syrinia.core_repo.app.entity.App
import kotlinx.coroutines.flow.FlowCollector

class LauncherGamesInstalledCollector(
    private val collector: FlowCollector<List<App>>,
    private val checkInstalled: Boolean,
    private val repo: AppRepo,
    private val includeOxoGames: Boolean
): FlowCollector<List<App>> {

    override suspend fun emit(value: List<App>) {
        val filtered = mutableListOf<App>()

        for (app in value) {
            // OXO play games never reach the install check and pass only through includeOxoGames;
            // with both flags false, every list becomes empty and an empty list is still emitted.
            if (
                (
                        checkInstalled &&
                        !app.isOXOPlayGame() &&
                        repo.isInstalled(app.pkgName)
                ) || (
                        includeOxoGames && app.isOXOPlayGame()
                )
            ) filtered.add(app)
        }

        collector.emit(filtered)
    }
}
