/*
 * Adapts an upstream app-list flow so each emitted list is narrowed by the installed and OXO-game
 * rule before it reaches the caller's collector; it holds no state between emissions.
 */
package com.syrinia.gamelauncher.repository.app

import com.syrinia.core_repo.app.entity.App
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [com.syrinia.gamelauncher.repository.app.LauncherGamesInstalledCollector]로 목록을 필터함 */
class LauncherGamesInstalledFlow(
    private val flow: Flow<List<App>>,
    private val checkInstalled: Boolean,
    private val repo: AppRepo,
    private val includeOxoGames: Boolean
): Flow<List<App>> {

    override suspend fun collect(collector: FlowCollector<List<App>>) {
        // A new collector is built for each collect call, and repo.isInstalled is queried again on
        // every emission rather than cached.
        flow.collect(
            LauncherGamesInstalledCollector(
                collector,
                checkInstalled,
                repo,
                includeOxoGames
            )
        )
    }

}
