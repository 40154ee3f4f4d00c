/*
 * Keeps the non-launcher app items in view state in step with the current selection query.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.collections.immutable.toImmutableList

internal class InitialSettingsLoader(private val model: LauncherViewModel) {
    suspend fun load() {
        // flatMapLatest cancels the store subscription for the previous query when selectionQuery
        // emits again, so old-query results stop flowing.
        val flow = model.selectObserve(LauncherViewState::selectionQuery)
            .flatMapLatest { query ->
                model.appStore.observeNonLauncherApps(query, true)
            }
            .map { apps -> apps.map(model.appItemMapper::map) }
        // The list is made immutable before it is copied into state.
        model.collectAndSetState(flow) {
            copy(nonLauncherAppItems = it.toImmutableList())
        }
    }
}
