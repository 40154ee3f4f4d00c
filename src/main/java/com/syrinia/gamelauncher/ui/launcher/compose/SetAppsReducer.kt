/*
 * Replaces the launcher's app list in view state with the given items, converted to an immutable
 * list.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.ui.launcher.LauncherItem

import kotlinx.collections.immutable.toImmutableList

class SetAppsReducer(
    private val apps: List<LauncherItem.AppItem>
) : Function1<LauncherViewState, LauncherViewState> {
    override fun invoke(state: LauncherViewState): LauncherViewState {
        return state.copy(appItems = apps.toImmutableList())
    }
}
