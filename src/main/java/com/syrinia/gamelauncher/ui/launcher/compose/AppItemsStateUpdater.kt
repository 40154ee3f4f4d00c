/*
 * Produces the next launcher view state from the previous one by swapping in the given app items
 * as an immutable list, with the other fields carried over.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import kotlinx.collections.immutable.toImmutableList

internal object AppItemsStateUpdater : (LauncherViewState, List<LauncherItem.AppItem>) -> LauncherViewState {
    override fun invoke(
        oldState: LauncherViewState,
        appItems: List<LauncherItem.AppItem>,
    ) = oldState
        .copy(
            appItems = appItems.toImmutableList(),
        )
}
