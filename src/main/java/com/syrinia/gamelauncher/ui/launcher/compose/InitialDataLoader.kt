/*
 * Loads launcher apps into view state: each emitted app list is mapped to items and stored through
 * AppItemsStateUpdater.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal class InitialDataLoader(private val model: LauncherViewModel) {
    suspend fun load() {
        // NewGameInstallCheck sees each raw app list before it is mapped.
        val flow = model.appStore.observeLauncherApps()
            .onEach(NewGameInstallCheck(model))
            .map { apps -> apps.map(model.appItemMapper::map) }
        model.collectAndSetState(flow, AppItemsStateUpdater)
    }
}
