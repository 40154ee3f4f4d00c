/*
 * Reducer that returns a copy of the launcher view state with scan progress set to Failed, keeping
 * every other field.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import com.syrinia.gamelauncher.repository.app.AppScanner

internal object ScanFailedReducer : (LauncherViewState) -> LauncherViewState {
    override fun invoke(state: LauncherViewState): LauncherViewState {
        return state.copy(scanProgress = AppScanner.State.Failed)
    }
}
