/*
 * Forwards each emitted app list downstream with only the apps whose isGame() is true, keeping
 * their order; a list with no games becomes an empty list.
 */
package com.syrinia.gamelauncher.repository.app

import com.syrinia.core_repo.app.entity.App
import kotlinx.coroutines.flow.FlowCollector

class LauncherGamesFilterCollector(
    private val collector: FlowCollector<List<App>>
): FlowCollector<List<App>> {

    override suspend fun emit(value: List<App>) {
        val filtered = mutableListOf<App>()

        for (app in value) {
            if (app.isGame())
                filtered.add(app)
        }

        collector.emit(filtered)
    }
}
